/*
 * Abstract binding for the mine skin screen. It holds a title bar made of a ConstraintLayout with
 * back, title and rule text views, plus a TabLayout and a ViewPager2, each set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMineSkinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ruleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Three of the arguments are TextView, so their order in the call alone decides which field each
   * view lands in.
   */
  protected ActivityMineSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitleBar, TextView ivBack, TextView tvTitle, TextView ruleView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ruleView = ruleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
