/*
 * Finds thirteen views of the "mine" layout in one mapBindings pass and hands them to the abstract
 * binding in declaration order. Slot 9 is an include, so it becomes a nested
 * IncludeDailyTasksLayoutBinding rather than a raw view. The root is tagged and a rebind is
 * scheduled. The rebind only clears mDirtyFlags, because the layout has no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;
import com.youth.banner.Banner;

public class FragmentMineBindingImpl extends FragmentMineBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes must match the constructor's casts position by position; for example, R.id.banner
    // sits at 8 and is cast to Banner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_view, 1);
    sViewsWithIds.put(R.id.iv_setting, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_login, 4);
    sViewsWithIds.put(R.id.tv_serial, 5);
    sViewsWithIds.put(R.id.tv_sign, 6);
    sViewsWithIds.put(R.id.tv_gold, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.include_task, 9);
    sViewsWithIds.put(R.id.ll_exchange_record, 10);
    sViewsWithIds.put(R.id.ll_card_atlas, 11);
    sViewsWithIds.put(R.id.ll_question, 12);
    sViewsWithIds.put(R.id.ll_feedback, 13);
  }

  /**
   * All bits start set so the binding reports pending work before the constructor's invalidateAll
   * reduces the flag to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 9 holds the included layout's root view, and IncludeDailyTasksLayoutBinding.bind wraps
    // it so the parent exposes a typed binding.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (Banner) bindings[8],
        IncludeDailyTasksLayoutBinding.bind((View) bindings[9]),
        (LinearLayout) bindings[10],
        (LinearLayout) bindings[11],
        (LinearLayout) bindings[12],
        (LinearLayout) bindings[13]);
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
