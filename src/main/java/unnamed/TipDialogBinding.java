/*
 * Holds a tip dialog's close text, icon, tip text and ad container, fixed at construction; inflate
 * produces the binding with its root detached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Only stores the given views and looks none of them up, so callers pass views already taken
   * from the root.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, ImageView iconImage, TextView tipText, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.iconImage = iconImage;
    this.tipText = tipText;
    this.adContainer = adContainer;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component lets any app-wide DataBindingComponent registered in DataBindingUtil
    // apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_atlas_tip_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
