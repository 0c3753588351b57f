/*
 * Holds the confirmation dialog's three TextViews and inflates its layout through the data binding
 * library with the default component. inflate passes a null parent and no attaching, so the caller
 * must place the returned root itself. Root layout attributes that need a parent are not applied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class AgreementConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnAgree;

  protected AgreementConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView btnConfirm, TextView btnAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.btnConfirm = btnConfirm;
    this.btnAgree = btnAgree;
  }

  @NonNull
  public static AgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_yinsi_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }
}
