/*
 * Holds the views of the fragment_sign layout and inflates that layout unattached. The views are a
 * close button, six nested ItemSignBinding entries, a separate ImageView and TextView pair, and a
 * video LinearLayout with its ImageView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class DialogSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  /**
   * Each item is a nested binding, so its own views are reached through it, not through fields in
   * this class.
   */
  @NonNull
  public final ItemSignBinding item1;

  @NonNull
  public final ItemSignBinding item2;

  @NonNull
  public final ItemSignBinding item3;

  @NonNull
  public final ItemSignBinding item4;

  @NonNull
  public final ItemSignBinding item5;

  @NonNull
  public final ItemSignBinding item6;

  /**
   * Unlike item1 to item6, these are plain views held directly.
   */
  @NonNull
  public final ImageView ivDay7;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The parameter order must match the order in which a subclass passes its views, because each
   * argument lands in the field at the same position.
   */
  protected DialogSignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, ItemSignBinding item1, ItemSignBinding item2, ItemSignBinding item3, ItemSignBinding item4, ItemSignBinding item5, ItemSignBinding item6, ImageView ivDay7, TextView tvDay7, LinearLayout btnVideo, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.ivDay7 = ivDay7;
    this.tvDay7 = tvDay7;
    this.btnVideo = btnVideo;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static DialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, null, false, DataBindingUtil.getDefaultComponent());
  }
}
