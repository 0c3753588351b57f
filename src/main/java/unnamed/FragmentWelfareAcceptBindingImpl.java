/*
 * Finds seven welfare accept views by id and casts each one into the abstract binding in a fixed
 * order. The root is tagged and a rebind is scheduled. The layout declares no variables, so
 * setVariable returns false for any id, and executeBindings only clears mDirtyFlags. A view whose
 * layout type differs from its cast makes the constructor throw ClassCastException.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class FragmentWelfareAcceptBindingImpl extends FragmentWelfareAcceptBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // The index of each id is the slot the constructor reads; bt_accept at 4 is the one cast to
    // FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_reward, 1);
    sViewsWithIds.put(R.id.tv_current_reward, 2);
    sViewsWithIds.put(R.id.tv_remain, 3);
    sViewsWithIds.put(R.id.bt_accept, 4);
    sViewsWithIds.put(R.id.iv_video, 5);
    sViewsWithIds.put(R.id.tv_accept, 6);
    sViewsWithIds.put(R.id.bt_change, 7);
  }

  private long mDirtyFlags = -1;

  public FragmentWelfareAcceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentWelfareAcceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    setRootTag(root);
    // Placed after setRootTag so that the scheduled rebind runs against a binding already attached
    // to its root.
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
