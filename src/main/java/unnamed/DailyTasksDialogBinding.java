/*
 * Binds the dialog_daily_tasks_layout layout: a content LinearLayout, a close TextView and an
 * included list exposed as its own DialogCommonListBinding. DialogDailyTasksLayoutBindingImpl
 * fills these fields from views it finds by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class DailyTasksDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView btnClose;

  /**
   * This field is a nested binding rather than a view, so the list is reached as
   * listLayout.recyclerView.
   */
  @NonNull
  public final DialogCommonListBinding listLayout;

  protected DailyTasksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, TextView btnClose, DialogCommonListBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.btnClose = btnClose;
    this.listLayout = listLayout;
  }

  @NonNull
  public static DailyTasksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and not attached, which leaves the caller to add the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_tasks_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
