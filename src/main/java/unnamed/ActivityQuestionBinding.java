/*
 * Keeps the question screen's included title bar binding, its RecyclerView and a feedback TextView
 * as final fields. The subclass constructor fills them once, so callers read them without view
 * lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView btnFeedback;

  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, RecyclerView rvQuestion, TextView btnFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvQuestion = rvQuestion;
    this.btnFeedback = btnFeedback;
  }
}
