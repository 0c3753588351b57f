/*
 * Holds the treasure hunt screen's fourteen views as final fields: the included title bar binding,
 * two images, a set of TextViews for skin and lottery details, and two RecyclerViews. The subclass
 * locates the views and passes them through the constructor, whose parameter order must match the
 * slot order it reads. Adding or moving a view therefore means editing the field, the parameter
 * list and the subclass's id table together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTreasureHuntBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivSkinSmall;

  @NonNull
  public final TextView tvSkinName;

  @NonNull
  public final TextView tvSkinPrice;

  @NonNull
  public final TextView tvSkinStatus;

  @NonNull
  public final TextView tvSkinCount;

  @NonNull
  public final TextView tvLotteryTitle;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvExpireTime;

  /**
   * This binding sets neither a layout manager nor an adapter on either RecyclerView; callers
   * attach them.
   */
  @NonNull
  public final RecyclerView rvLotteryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvParticipateCount;

  @NonNull
  public final RecyclerView rvParticipant;

  protected ActivityTreasureHuntBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, ImageView ivSkin, ImageView ivSkinSmall, TextView tvSkinName, TextView tvSkinPrice, TextView tvSkinStatus, TextView tvSkinCount, TextView tvLotteryTitle, TextView tvLottery, TextView tvExpireTime, RecyclerView rvLotteryCode, TextView tvDesc, TextView tvParticipateCount, RecyclerView rvParticipant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivSkin = ivSkin;
    this.ivSkinSmall = ivSkinSmall;
    this.tvSkinName = tvSkinName;
    this.tvSkinPrice = tvSkinPrice;
    this.tvSkinStatus = tvSkinStatus;
    this.tvSkinCount = tvSkinCount;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvLottery = tvLottery;
    this.tvExpireTime = tvExpireTime;
    this.rvLotteryCode = rvLotteryCode;
    this.tvDesc = tvDesc;
    this.tvParticipateCount = tvParticipateCount;
    this.rvParticipant = rvParticipant;
  }
}
