/*
 * Exposes the four views of dialog_win_gold_layout as final fields and provides a static inflate
 * that builds that layout through data binding with the default component.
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

public abstract class GoldDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout adContainer;

  protected GoldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goldText, TextView btnClose, TextView btnOk, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldText = goldText;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.adContainer = adContainer;
  }

  @NonNull
  public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached root, and the root's own layout_
    // attributes are not applied until the caller adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_win_gold_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
