/*
 * Holds the tvQq text and the btnCopyQq and btnOk buttons of the dialog_contact_service layout.
 * DialogContactServiceBindingImpl finds these views by id and passes them in through the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class ContactDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView btnCopyQq;

  @NonNull
  public final TextView btnOk;

  /**
   * Arguments arrive in the order the subclass casts its binding slots 1 to 3, so any change to
   * the parameter order must be matched there.
   */
  protected ContactDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvQq, TextView btnCopyQq, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQq = tvQq;
    this.btnCopyQq = btnCopyQq;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_service, null, false, DataBindingUtil.getDefaultComponent());
  }
}
