/*
 * Gives CardFlipDialogBinding a SpinAnimatorView and an AppCompatImageView, both found by id.
 * Binding passes only clear a dirty flag, because nothing is bound from data.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class DialogOpenBoxBindingImpl extends CardFlipDialogBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must hold a SpinAnimatorView and slot 2 an AppCompatImageView, or the casts below
    // throw ClassCastException.
    sViewsWithIds.put(R.id.spin_animator, 1);
    sViewsWithIds.put(R.id.card_image, 2);
  }

  private long mDirtyFlags = -1;

  public DialogOpenBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 3 covers the root slot and the two mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogOpenBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SpinAnimatorView) bindings[1],
        (AppCompatImageView) bindings[2]);
    setRootTag(root);
    // Sets the flag to 1 and queues the first binding pass.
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
    // Returns false because there are no observable fields whose change could call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
