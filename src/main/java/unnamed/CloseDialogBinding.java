/*
 * Holds the single close TextView of the dialog_blind_box_guide2_layout layout and inflates that
 * layout. DialogBlindBoxGuide2LayoutBindingImpl extends this class and passes in the view it finds
 * under btn_close.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class CloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  protected CloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back unattached, so the caller must
    // place it in a dialog itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blind_box_guide2_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
