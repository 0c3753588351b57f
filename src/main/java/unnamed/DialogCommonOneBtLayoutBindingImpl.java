/*
 * Collects eight views of a one-button dialog and passes them to RewardDialogBinding. These
 * include a FrameLayout button, an ImageView badge and an ad container. Binding passes only clear
 * the dirty flag.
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

public class DialogCommonOneBtLayoutBindingImpl extends RewardDialogBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 8, and the constructor reads the slots in this order.
    // Because of that, the view under btn_bt must be a FrameLayout at slot 2, or its cast fails.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.btn_bt, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.icon_image, 4);
    sViewsWithIds.put(R.id.bt_text, 5);
    sViewsWithIds.put(R.id.tip_text, 6);
    sViewsWithIds.put(R.id.badge_view, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
  }

  private long mDirtyFlags = -1;

  public DialogCommonOneBtLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 9 covers slot 0 and the eight mapped slots. A slot above 8 would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogCommonOneBtLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (FrameLayout) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (FrameLayout) bindings[8]);
    setRootTag(root);
    // Marks one pass as pending by replacing the starting value of -1 with 1.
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
    // The layout has no variables, so every id is declined.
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
