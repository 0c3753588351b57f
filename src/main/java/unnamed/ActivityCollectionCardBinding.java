/*
 * Abstract binding for the collection card screen. It holds final references to the included title
 * bar, a notice view, day, hour, minute and second text views, a jackpot image, a progress text,
 * nine numbered image and text pairs, ad buttons and banners, a reset button and a daily task
 * list. Each reference is filled once by the constructor and never changes afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.lotskin.ui.blindbox.MyTextView;

public abstract class ActivityCollectionCardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final MyTextView tvNotices;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final ImageView ivJackpot;

  @NonNull
  public final TextView tvChargeProcess;

  /**
   * iv1 to iv9 and tv1 to tv9 follow one another in pairs, and the constructor takes them in the
   * same interleaved order. Swapping two arguments of the same type binds the wrong view without
   * any compile error.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView btnAd;

  @NonNull
  public final ImageView adBanner1;

  @NonNull
  public final TextView btnRefreshAd;

  @NonNull
  public final ImageView adBanner2;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rvDailyTasks;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array and are stored
   * as given. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ActivityCollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, MyTextView tvNotices, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond, ImageView ivJackpot, TextView tvChargeProcess, ImageView iv1, TextView tv1, ImageView iv2, TextView tv2, ImageView iv3, TextView tv3, ImageView iv4, TextView tv4, ImageView iv5, TextView tv5, ImageView iv6, TextView tv6, ImageView iv7, TextView tv7, ImageView iv8, TextView tv8, ImageView iv9, TextView tv9, TextView btnAd, ImageView adBanner1, TextView btnRefreshAd, ImageView adBanner2, TextView btnReset, RecyclerView rvDailyTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvNotices = tvNotices;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.ivJackpot = ivJackpot;
    this.tvChargeProcess = tvChargeProcess;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.iv2 = iv2;
    this.tv2 = tv2;
    this.iv3 = iv3;
    this.tv3 = tv3;
    this.iv4 = iv4;
    this.tv4 = tv4;
    this.iv5 = iv5;
    this.tv5 = tv5;
    this.iv6 = iv6;
    this.tv6 = tv6;
    this.iv7 = iv7;
    this.tv7 = tv7;
    this.iv8 = iv8;
    this.tv8 = tv8;
    this.iv9 = iv9;
    this.tv9 = tv9;
    this.btnAd = btnAd;
    this.adBanner1 = adBanner1;
    this.btnRefreshAd = btnRefreshAd;
    this.adBanner2 = adBanner2;
    this.btnReset = btnReset;
    this.rvDailyTasks = rvDailyTasks;
  }
}
