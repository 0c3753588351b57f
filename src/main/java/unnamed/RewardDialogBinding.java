/*
 * Holds the views of a one-button dialog layout: a close text, a title, an icon, a tip, a badge
 * image, a button container with its label, and an ad container.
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

public abstract class RewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  /**
   * The button is a FrameLayout, so clicks go on btnBt while its label is in btText.
   */
  @NonNull
  public final FrameLayout btnBt;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView btText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Every field is final and assigned once here; the constructor receives views already found in
   * the inflated layout.
   */
  protected RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, FrameLayout btnBt, TextView titleText, ImageView iconImage, TextView btText, TextView tipText, ImageView badgeView, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnBt = btnBt;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.btText = btText;
    this.tipText = tipText;
    this.badgeView = badgeView;
    this.adContainer = adContainer;
  }

  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation, so the caller decides where the root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_one_bt_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
