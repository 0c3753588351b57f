/*
 * Holds the turntable screen's views as final fields: an included title bar binding, a MyTextView,
 * a LinearLayout, a plain View named btnDraw, a reward TextView and a FrameLayout. The
 * implementation passes them in slot order, and this class only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.jallenia.lotskin.ui.blindbox.MyTextView;

public abstract class ActivityTurntableBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final MyTextView tvMarquee;

  @NonNull
  public final LinearLayout turntableLayout;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View btnDraw;

  @NonNull
  public final TextView rewardVideo;

  @NonNull
  public final FrameLayout adContainer;

  protected ActivityTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, MyTextView tvMarquee, LinearLayout turntableLayout, View btnDraw, TextView rewardVideo, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMarquee = tvMarquee;
    this.turntableLayout = turntableLayout;
    this.btnDraw = btnDraw;
    this.rewardVideo = rewardVideo;
    this.adContainer = adContainer;
  }
}
