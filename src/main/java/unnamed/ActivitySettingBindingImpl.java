/*
 * Maps the settings layout's seven tagged views into the base binding. The id table assigns slots
 * 1 to 7, mapBindings fills an eight-slot array from the root, and the private constructor casts
 * each slot in the same order as the base constructor's parameters. Because the layout declares no
 * variables, the binding never computes values; its dirty flag only tells the framework whether
 * the construction-time rebind is still pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.skinwelfare.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rl_profile, 2);
    sViewsWithIds.put(R.id.rl_clear_cache, 3);
    sViewsWithIds.put(R.id.rl_privacy, 4);
    sViewsWithIds.put(R.id.rl_service, 5);
    sViewsWithIds.put(R.id.bt_exit, 6);
    sViewsWithIds.put(R.id.tv_version, 7);
  }

  private long mDirtyFlags = -1;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven mapped ids plus slot 0, which no id maps to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule a rebind; that pass ends in executeBindings, which clears
    // the flag.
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
