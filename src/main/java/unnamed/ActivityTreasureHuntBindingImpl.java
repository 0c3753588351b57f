/*
 * Connects the treasure hunt layout to its base binding. Fourteen view ids map to slots 1 to 14,
 * mapBindings walks the inflated tree once to fill a fifteen-slot array, and the private
 * constructor casts each slot to the type its base parameter expects, wrapping slot 1 as an
 * included title bar binding. The layout has no variables or observable fields, so the dirty flag
 * goes from all bits set, to 0x1 when invalidateAll queues the first rebind, to 0 when
 * executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.skinwelfare.R;

public class ActivityTreasureHuntBindingImpl extends ActivityTreasureHuntBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are positions in the array the constructor reads; for example, tv_expire_time
    // at 10 becomes tvExpireTime. A reused slot number would give two fields the same view or
    // leave one of them null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_skin, 2);
    sViewsWithIds.put(R.id.iv_skin_small, 3);
    sViewsWithIds.put(R.id.tv_skin_name, 4);
    sViewsWithIds.put(R.id.tv_skin_price, 5);
    sViewsWithIds.put(R.id.tv_skin_status, 6);
    sViewsWithIds.put(R.id.tv_skin_count, 7);
    sViewsWithIds.put(R.id.tv_lottery_title, 8);
    sViewsWithIds.put(R.id.tv_lottery, 9);
    sViewsWithIds.put(R.id.tv_expire_time, 10);
    sViewsWithIds.put(R.id.rv_lottery_code, 11);
    sViewsWithIds.put(R.id.tv_desc, 12);
    sViewsWithIds.put(R.id.tv_participate_count, 13);
    sViewsWithIds.put(R.id.rv_participant, 14);
  }

  private long mDirtyFlags = -1;

  public ActivityTreasureHuntBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the fourteen mapped ids plus slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ActivityTreasureHuntBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (RecyclerView) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (RecyclerView) bindings[14]);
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
