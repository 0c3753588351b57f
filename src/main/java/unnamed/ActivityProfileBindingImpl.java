/*
 * Finds the profile layout's eleven tagged views and hands them to ActivityProfileBinding. The
 * static id table gives each view id a slot, mapBindings fills a twelve-slot array from the root's
 * tree, and the private constructor casts each slot to its field type. No variables or observed
 * fields exist, so the dirty flag only marks the single rebind queued at construction until
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_avatar, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.ll_nickname, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.tv_user_id, 6);
    sViewsWithIds.put(R.id.ll_phone, 7);
    sViewsWithIds.put(R.id.rl_we_chart, 8);
    sViewsWithIds.put(R.id.tv_we_chat_status, 9);
    sViewsWithIds.put(R.id.btn_logout, 10);
    sViewsWithIds.put(R.id.btn_cancel_account, 11);
  }

  /**
   * Starts with every bit set. invalidateAll in the constructor then narrows it to the single bit
   * 0x1, so it stays nonzero until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the root view of the included title bar, which is wrapped in its own binding
    // through IncludeTitleBarBinding.bind. The other slots are cast directly, so a view of the
    // wrong type would throw ClassCastException here.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (LinearLayout) bindings[2],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (LinearLayout) bindings[7],
        (RelativeLayout) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11]);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
