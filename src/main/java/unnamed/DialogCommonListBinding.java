/*
 * Exposes the RecyclerView of the dialog_common_list layout and binds an already inflated view of
 * that layout. This is how DialogDailyTasksLayoutBindingImpl wraps its included list.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.skinwelfare.R;

public abstract class DialogCommonListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static DialogCommonListBinding bind(@NonNull View view) {
    // The cast depends on the binding returned for dialog_common_list being a
    // DialogCommonListBinding.
    return (DialogCommonListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_list);
  }
}
