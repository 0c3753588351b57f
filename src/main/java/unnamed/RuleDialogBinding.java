/*
 * Holds a rule dialog's text, its confirm button and an ad container, all final and set once by
 * the constructor; inflate returns the binding with an unattached root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class RuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout adContainer;

  protected RuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ruleText, TextView btnOk, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleText = ruleText;
    this.btnOk = btnOk;
    this.adContainer = adContainer;
  }

  @NonNull
  public static RuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from its XML attributes during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gold_rule_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
