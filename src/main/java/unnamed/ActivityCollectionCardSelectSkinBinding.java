/*
 * Abstract binding for the skin selection screen. It holds the title bar binding, a selection
 * frame view, nine skin image views in numbered order and an apply button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionCardSelectSkinBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  /**
   * Typed only as View, so any view class can sit at this id.
   */
  @NonNull
  public final View selectFrame;

  /**
   * ivSkin1 to ivSkin9 are passed to the constructor in numeric order. They all share one type, so
   * a misordered argument still compiles.
   */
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
  public final TextView btnApply;

  /**
   * Each argument is stored once in a final field, so these references last for the binding's
   * whole lifetime.
   */
  protected ActivityCollectionCardSelectSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, View selectFrame, AppCompatImageView ivSkin1, AppCompatImageView ivSkin2, AppCompatImageView ivSkin3, AppCompatImageView ivSkin4, AppCompatImageView ivSkin5, AppCompatImageView ivSkin6, AppCompatImageView ivSkin7, AppCompatImageView ivSkin8, AppCompatImageView ivSkin9, TextView btnApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.selectFrame = selectFrame;
    this.ivSkin1 = ivSkin1;
    this.ivSkin2 = ivSkin2;
    this.ivSkin3 = ivSkin3;
    this.ivSkin4 = ivSkin4;
    this.ivSkin5 = ivSkin5;
    this.ivSkin6 = ivSkin6;
    this.ivSkin7 = ivSkin7;
    this.ivSkin8 = ivSkin8;
    this.ivSkin9 = ivSkin9;
    this.btnApply = btnApply;
  }
}
