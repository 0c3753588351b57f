/*
 * Holds the views of the "mine" screen: a status bar spacer, settings and avatar, login, serial,
 * sign-in and gold texts, a Banner, an included daily-tasks layout and four clickable rows. Every
 * field is final and set once from the subclass. The @NonNull markers depend on the subclass
 * finding each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final Banner banner;

  /**
   * This field is a nested binding for an included layout, not a view, so the views inside that
   * include are reached through it.
   */
  @NonNull
  public final IncludeDailyTasksLayoutBinding includeTask;

  @NonNull
  public final LinearLayout llExchangeRecord;

  @NonNull
  public final LinearLayout llCardAtlas;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llFeedback;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, TextView ivSetting, ImageView ivAvatar, TextView tvLogin, TextView tvSerial, TextView tvSign, TextView tvGold, Banner banner, IncludeDailyTasksLayoutBinding includeTask, LinearLayout llExchangeRecord, LinearLayout llCardAtlas, LinearLayout llQuestion, LinearLayout llFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.ivSetting = ivSetting;
    this.ivAvatar = ivAvatar;
    this.tvLogin = tvLogin;
    this.tvSerial = tvSerial;
    this.tvSign = tvSign;
    this.tvGold = tvGold;
    this.banner = banner;
    this.includeTask = includeTask;
    this.llExchangeRecord = llExchangeRecord;
    this.llCardAtlas = llCardAtlas;
    this.llQuestion = llQuestion;
    this.llFeedback = llFeedback;
  }
}
