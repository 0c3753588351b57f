/*
 * Abstract holder for a title text view, an arrow image, a content frame and a content text view,
 * assigned once in the constructor. There is no static factory here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemQuestionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameter order must match the slot order the implementation passes. Both text views share
   * the TextView type, so a swap would still compile.
   */
  protected ItemQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, ImageView ivArrow, FrameLayout flContent, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
    this.flContent = flContent;
    this.tvContent = tvContent;
  }
}
