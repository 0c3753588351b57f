/*
 * Concrete binding that finds every view of the collection card layout by id and hands it to the
 * abstract binding. The static table maps each view id to a slot, and mapBindings fills a 33-slot
 * array from the view tree using that table. The private constructor then casts slots 1 to 32 into
 * the typed fields. There are no variables or observable fields, so rebinding only resets the
 * dirty flag.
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
import com.jallenia.lotskin.ui.blindbox.MyTextView;
import com.jallenia.skinwelfare.R;

public class ActivityCollectionCardBindingImpl extends ActivityCollectionCardBinding {
  /**
   * Keys are view ids and values are slot numbers in the bindings array. Each slot number must
   * match the index the private constructor reads for that view, so adding a view means extending
   * both together and raising the array size.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_notices, 2);
    sViewsWithIds.put(R.id.tv_day, 3);
    sViewsWithIds.put(R.id.tv_hour, 4);
    sViewsWithIds.put(R.id.tv_minute, 5);
    sViewsWithIds.put(R.id.tv_second, 6);
    sViewsWithIds.put(R.id.iv_jackpot, 7);
    sViewsWithIds.put(R.id.tv_charge_process, 8);
    sViewsWithIds.put(R.id.iv1, 9);
    sViewsWithIds.put(R.id.tv1, 10);
    sViewsWithIds.put(R.id.iv2, 11);
    sViewsWithIds.put(R.id.tv2, 12);
    sViewsWithIds.put(R.id.iv3, 13);
    sViewsWithIds.put(R.id.tv3, 14);
    sViewsWithIds.put(R.id.iv4, 15);
    sViewsWithIds.put(R.id.tv4, 16);
    sViewsWithIds.put(R.id.iv5, 17);
    sViewsWithIds.put(R.id.tv5, 18);
    sViewsWithIds.put(R.id.iv6, 19);
    sViewsWithIds.put(R.id.tv6, 20);
    sViewsWithIds.put(R.id.iv7, 21);
    sViewsWithIds.put(R.id.tv7, 22);
    sViewsWithIds.put(R.id.iv8, 23);
    sViewsWithIds.put(R.id.tv8, 24);
    sViewsWithIds.put(R.id.iv9, 25);
    sViewsWithIds.put(R.id.tv9, 26);
    sViewsWithIds.put(R.id.btn_ad, 27);
    sViewsWithIds.put(R.id.ad_banner1, 28);
    sViewsWithIds.put(R.id.btn_refresh_ad, 29);
    sViewsWithIds.put(R.id.ad_banner2, 30);
    sViewsWithIds.put(R.id.btn_reset, 31);
    sViewsWithIds.put(R.id.rv_daily_tasks, 32);
  }

  /**
   * -1 sets every bit, so the binding reports pending work from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1;

  public ActivityCollectionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is one more than the highest slot, 32. The table starts at 1, so slot 0 is never read
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private ActivityCollectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included title bar's root view, which IncludeTitleBarBinding.bind wraps in
    // its own binding. Every other slot is cast straight to its widget type, so a view of another
    // class at that id throws ClassCastException here.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (MyTextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[7],
        (TextView) bindings[8],
        (ImageView) bindings[9],
        (TextView) bindings[10],
        (ImageView) bindings[11],
        (TextView) bindings[12],
        (ImageView) bindings[13],
        (TextView) bindings[14],
        (ImageView) bindings[15],
        (TextView) bindings[16],
        (ImageView) bindings[17],
        (TextView) bindings[18],
        (ImageView) bindings[19],
        (TextView) bindings[20],
        (ImageView) bindings[21],
        (TextView) bindings[22],
        (ImageView) bindings[23],
        (TextView) bindings[24],
        (ImageView) bindings[25],
        (TextView) bindings[26],
        (TextView) bindings[27],
        (ImageView) bindings[28],
        (TextView) bindings[29],
        (ImageView) bindings[30],
        (TextView) bindings[31],
        (RecyclerView) bindings[32]);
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
