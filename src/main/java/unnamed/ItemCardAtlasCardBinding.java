/*
 * Abstract holder for two image views, a name text view and a progress bar, set once in the
 * constructor. There is no static bind or inflate here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardAtlasCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field order follows the parameter order, which the implementation matches slot by slot.
   */
  protected ItemCardAtlasCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ImageView ivBottom, TextView tvName, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivBottom = ivBottom;
    this.tvName = tvName;
    this.progressBar = progressBar;
  }
}
