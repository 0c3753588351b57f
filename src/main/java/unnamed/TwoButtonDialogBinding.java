/*
 * Holds the views of a two-button dialog: a background view, a title, an icon, a tip, left and
 * right buttons, a close text and an ad container, all final once built.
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

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Several arguments share the TextView type, so swapping two of them in a call still compiles
   * but binds the wrong views.
   */
  protected TwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgView, TextView titleText, ImageView iconImage, TextView tipText, TextView btnLeft, TextView btnRight, TextView btnClose, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.tipText = tipText;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnClose = btnClose;
    this.adContainer = adContainer;
  }

  @NonNull
  public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, which the caller must add, typically with setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_two_button_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
