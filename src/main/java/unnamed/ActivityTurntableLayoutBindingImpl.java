/*
 * Fills the turntable binding from its layout. The id table maps six view ids to slots 1 to 6, and
 * mapBindings collects them in a seven-slot array. The constructor wraps slot 1 as the title bar
 * binding and casts the rest to MyTextView, LinearLayout, View, TextView and FrameLayout. No
 * variables are declared, so the binding's only state is the dirty flag that marks the rebind
 * queued at construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jallenia.lotskin.ui.blindbox.MyTextView;
import com.jallenia.skinwelfare.R;

public class ActivityTurntableLayoutBindingImpl extends ActivityTurntableBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_marquee, 2);
    sViewsWithIds.put(R.id.turntable_layout, 3);
    sViewsWithIds.put(R.id.btn_draw, 4);
    sViewsWithIds.put(R.id.reward_video, 5);
    sViewsWithIds.put(R.id.ad_container, 6);
  }

  private long mDirtyFlags = -1;

  public ActivityTurntableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityTurntableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the base constructor's parameters. btn_draw at slot 4 is cast
    // only to View, so any view type there is accepted.
    super(bindingComponent, root, 0,
        IncludeTitleBarBinding.bind((View) bindings[1]),
        (MyTextView) bindings[2],
        (LinearLayout) bindings[3],
        (View) bindings[4],
        (TextView) bindings[5],
        (FrameLayout) bindings[6]);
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
