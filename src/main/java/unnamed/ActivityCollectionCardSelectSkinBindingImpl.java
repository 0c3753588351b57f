/*
 * Finds the skin selection layout's views by id and passes them to the abstract binding. The
 * static table gives each id a slot, mapBindings fills a 13-slot array, and the private
 * constructor reads slots 1 to 12. With no variables, rebinding only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class ActivityCollectionCardSelectSkinBindingImpl extends ActivityCollectionCardSelectSkinBinding {
  /**
   * Slot numbers here must line up with the indices read in the private constructor; for example,
   * btn_apply at slot 12 becomes btnApply.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.select_frame, 2);
    sViewsWithIds.put(R.id.iv_skin1, 3);
    sViewsWithIds.put(R.id.iv_skin2, 4);
    sViewsWithIds.put(R.id.iv_skin3, 5);
    sViewsWithIds.put(R.id.iv_skin4, 6);
    sViewsWithIds.put(R.id.iv_skin5, 7);
    sViewsWithIds.put(R.id.iv_skin6, 8);
    sViewsWithIds.put(R.id.iv_skin7, 9);
    sViewsWithIds.put(R.id.iv_skin8, 10);
    sViewsWithIds.put(R.id.iv_skin9, 11);
    sViewsWithIds.put(R.id.btn_apply, 12);
  }

  private long mDirtyFlags = -1;

  public ActivityCollectionCardSelectSkinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover the highest slot, 12, plus slot 0, which is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ActivityCollectionCardSelectSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // select_frame is cast only to View, while slots 3 to 11 must hold AppCompatImageView or the
    // cast throws.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (View) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[11],
        (TextView) bindings[12]);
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
    // Read under the same lock that invalidateAll and executeBindings use to write the flags.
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
