/*
 * Holds the blind-box screen's views: a title bar with its text, four buttons, a ViewPager2 and
 * previous/next buttons. Each field is assigned once in the constructor from what the subclass
 * passes. The @NonNull markers therefore hold only if the subclass found every view. The local
 * field count goes unchanged to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentBlindBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final TextView atlasButton;

  @NonNull
  public final TextView skinCollectionButton;

  @NonNull
  public final TextView turntableButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView nextButton;

  /**
   * Parameter order must match the subclass call exactly; swapping two TextView arguments would
   * still compile but would wire the wrong views.
   */
  protected FragmentBlindBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleBar, TextView titleText, TextView taskButton, TextView atlasButton, TextView skinCollectionButton, TextView turntableButton, ViewPager2 viewPager, TextView prevButton, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.taskButton = taskButton;
    this.atlasButton = atlasButton;
    this.skinCollectionButton = skinCollectionButton;
    this.turntableButton = turntableButton;
    this.viewPager = viewPager;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }
}
