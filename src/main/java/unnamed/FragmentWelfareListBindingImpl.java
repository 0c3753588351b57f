/*
 * Finds fifteen welfare list views in one mapBindings pass and casts them into the abstract
 * binding's fields in order. The root is then tagged and a first rebind is scheduled. The layout
 * has no variables, so the rebind just resets mDirtyFlags and setVariable always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class FragmentWelfareListBindingImpl extends FragmentWelfareListBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // iv_skinN sits at index N+1, so iv_skin5 is slot 6 and iv_skin11 is slot 12. A new skin view
    // would need an index here, a matching cast and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_selected, 1);
    sViewsWithIds.put(R.id.iv_skin1, 2);
    sViewsWithIds.put(R.id.iv_skin2, 3);
    sViewsWithIds.put(R.id.iv_skin3, 4);
    sViewsWithIds.put(R.id.iv_skin4, 5);
    sViewsWithIds.put(R.id.iv_skin5, 6);
    sViewsWithIds.put(R.id.iv_skin6, 7);
    sViewsWithIds.put(R.id.iv_skin7, 8);
    sViewsWithIds.put(R.id.iv_skin8, 9);
    sViewsWithIds.put(R.id.iv_skin9, 10);
    sViewsWithIds.put(R.id.iv_skin10, 11);
    sViewsWithIds.put(R.id.iv_skin11, 12);
    sViewsWithIds.put(R.id.btn_claim, 13);
    sViewsWithIds.put(R.id.btn_watch_video, 14);
    sViewsWithIds.put(R.id.iv_video, 15);
  }

  private long mDirtyFlags = -1;

  public FragmentWelfareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at 0 plus the fifteen ids numbered 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentWelfareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[6],
        (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[10],
        (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[12],
        (TextView) bindings[13],
        (LinearLayout) bindings[14],
        (ImageView) bindings[15]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidate from
    // being lost halfway through.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
