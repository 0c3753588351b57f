/*
 * Holds the views of a dialog layout, two text buttons and a floating LinearLayout, assigned once
 * in the constructor; inflate creates a detached instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class OpenCloseDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final LinearLayout floatingView;

  protected OpenCloseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView openButton, LinearLayout floatingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.openButton = openButton;
    this.floatingView = floatingView;
  }

  @NonNull
  public static OpenCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false return the binding with an unattached root, which the
    // caller must add to a dialog or window itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blind_box_guide1_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
