/*
 * Typed holder for include_title_bar. Its root ConstraintLayout, back icon, title and right icon
 * are kept as final fields and are reached through a static bind on an existing view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  /**
   * clTitleBar is the layout's root view itself, not a child, because the implementation fills it
   * from the root slot.
   */
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivRight;

  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitleBar, ImageView ivBack, TextView tvTitle, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
  }

  public static IncludeTitleBarBinding bind(@NonNull View view) {
    return (IncludeTitleBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title_bar);
  }
}
