/*
 * Concrete binding for include_splash_layout_loading that finds its two views by id when it is
 * constructed and then marks itself dirty once. It has no variables or observed fields, so binding
 * only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class IncludeSplashLayoutLoadingBindingImpl extends IncludeSplashLayoutLoadingBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_text, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  /**
   * A value of -1 sets every bit until the constructor's invalidateAll narrows it to 0x1. In both
   * states hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1;

  public IncludeSplashLayoutLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private IncludeSplashLayoutLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (ProgressBar) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, which tells callers that this layout declares no variable to
    // set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the instance lock, which pairs with invalidateAll setting it under
    // the same lock.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
