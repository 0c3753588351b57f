/*
 * Typed holder for the RecyclerView in include_daily_tasks_layout, created by binding a view that
 * is already inflated rather than by inflating one.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.skinwelfare.R;

public abstract class IncludeDailyTasksLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTask;

  protected IncludeDailyTasksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
  }

  /**
   * The layout id, not the view, picks the binding class, so the view passed in should be the root
   * of include_daily_tasks_layout.
   */
  public static IncludeDailyTasksLayoutBinding bind(@NonNull View view) {
    return (IncludeDailyTasksLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_daily_tasks_layout);
  }
}
