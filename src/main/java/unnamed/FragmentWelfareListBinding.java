/*
 * Holds the welfare list screen's views: a selection marker, eleven numbered skin images, a claim
 * text and a watch-video row with its icon. All fields are final and set once from the subclass in
 * parameter order. Because ivSkin1 to ivSkin11 share a type, a code path that picks a skin by
 * number must map the number to the matching field itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelfareListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so using any narrower API needs a further cast.
   */
  @NonNull
  public final View ivSelected;

  @NonNull
  public final AppCompatImageView ivSkin1;

  @NonNull
  public final AppCompatImageView ivSkin2;

  @NonNull
  public final AppCompatImageView ivSkin3;

  @NonNull
  public final AppCompatImageView ivSkin4;

  @NonNull
  public final AppCompatImageView ivSkin5;

  @NonNull
  public final AppCompatImageView ivSkin6;

  @NonNull
  public final AppCompatImageView ivSkin7;

  @NonNull
  public final AppCompatImageView ivSkin8;

  @NonNull
  public final AppCompatImageView ivSkin9;

  @NonNull
  public final AppCompatImageView ivSkin10;

  @NonNull
  public final AppCompatImageView ivSkin11;

  @NonNull
  public final TextView btnClaim;

  @NonNull
  public final LinearLayout btnWatchVideo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Fifteen positional parameters, twelve of them view-typed in a row, so any reordering in the
   * subclass call would compile and bind the wrong images.
   */
  protected FragmentWelfareListBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivSelected, AppCompatImageView ivSkin1, AppCompatImageView ivSkin2, AppCompatImageView ivSkin3, AppCompatImageView ivSkin4, AppCompatImageView ivSkin5, AppCompatImageView ivSkin6, AppCompatImageView ivSkin7, AppCompatImageView ivSkin8, AppCompatImageView ivSkin9, AppCompatImageView ivSkin10, AppCompatImageView ivSkin11, TextView btnClaim, LinearLayout btnWatchVideo, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.ivSkin1 = ivSkin1;
    this.ivSkin2 = ivSkin2;
    this.ivSkin3 = ivSkin3;
    this.ivSkin4 = ivSkin4;
    this.ivSkin5 = ivSkin5;
    this.ivSkin6 = ivSkin6;
    this.ivSkin7 = ivSkin7;
    this.ivSkin8 = ivSkin8;
    this.ivSkin9 = ivSkin9;
    this.ivSkin10 = ivSkin10;
    this.ivSkin11 = ivSkin11;
    this.btnClaim = btnClaim;
    this.btnWatchVideo = btnWatchVideo;
    this.ivVideo = ivVideo;
  }
}
