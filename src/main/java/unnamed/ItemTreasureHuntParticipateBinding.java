/*
 * Abstract holder for an avatar image and three text views for nickname, join count and time, set
 * once in the constructor. There is no static factory here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTreasureHuntParticipateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Three parameters share the TextView type, so their order alone decides which view lands in
   * which field.
   */
  protected ItemTreasureHuntParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvNickname, TextView tvJoinCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvJoinCount = tvJoinCount;
    this.tvTime = tvTime;
  }
}
