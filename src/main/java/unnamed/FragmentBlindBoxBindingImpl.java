/*
 * Finds the nine blind-box views by id with one mapBindings pass over the root and casts them into
 * the abstract binding's fields. The root is then tagged with this binding, and invalidateAll
 * schedules a rebind. The layout declares no variables or observed fields, so setVariable and
 * onFieldChange always return false. executeBindings only resets mDirtyFlags to zero, which makes
 * hasPendingBindings false afterwards.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.jallenia.skinwelfare.R;

public class FragmentBlindBoxBindingImpl extends FragmentBlindBoxBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 1 to 9 are the positions the private constructor reads, so a new view needs both an
    // entry here and a cast at the same index. It also needs the count passed to mapBindings
    // raised to the new top index plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.task_button, 3);
    sViewsWithIds.put(R.id.atlas_button, 4);
    sViewsWithIds.put(R.id.skin_collection_button, 5);
    sViewsWithIds.put(R.id.turntable_button, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.prev_button, 8);
    sViewsWithIds.put(R.id.next_button, 9);
  }

  private long mDirtyFlags = -1;

  public FragmentBlindBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentBlindBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (ViewPager2) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9]);
    setRootTag(root);
    // Runs after the super call and setRootTag, so requestRebind sees a fully built binding. The
    // rebind itself only clears mDirtyFlags.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
