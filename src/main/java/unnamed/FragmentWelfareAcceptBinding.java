/*
 * Holds the welfare accept screen's views: a reward image, current reward and remaining texts, a
 * FrameLayout accept button, and three more TextViews. Each field is final and is assigned exactly
 * once from what the subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelfareAcceptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCurrentReward;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final FrameLayout btAccept;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView btChange;

  /**
   * The subclass must pass arguments in exactly this order, since several share the TextView type
   * and a mix-up would compile.
   */
  protected FragmentWelfareAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReward, TextView tvCurrentReward, TextView tvRemain, FrameLayout btAccept, TextView ivVideo, TextView tvAccept, TextView btChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.tvCurrentReward = tvCurrentReward;
    this.tvRemain = tvRemain;
    this.btAccept = btAccept;
    this.ivVideo = ivVideo;
    this.tvAccept = tvAccept;
    this.btChange = btChange;
  }
}
