/*
 * Binds a sign-in layout and passes its views to DialogSignBinding. The views are a close text,
 * six included item layouts, the day-7 image and text, and a video button with its icon. The six
 * includes in slots 2 to 7 are each wrapped with ItemSignBinding.bind, so the parent holds nested
 * bindings for them. Like the other layouts here, there are no variables, so the rebind only
 * clears mDirtyFlags.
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

public class FragmentSignBindingImpl extends DialogSignBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.item1, 2);
    sViewsWithIds.put(R.id.item2, 3);
    sViewsWithIds.put(R.id.item3, 4);
    sViewsWithIds.put(R.id.item4, 5);
    sViewsWithIds.put(R.id.item5, 6);
    sViewsWithIds.put(R.id.item6, 7);
    sViewsWithIds.put(R.id.iv_day7, 8);
    sViewsWithIds.put(R.id.tv_day7, 9);
    sViewsWithIds.put(R.id.btn_video, 10);
    sViewsWithIds.put(R.id.iv_video, 11);
  }

  private long mDirtyFlags = -1;

  public FragmentSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the highest index, 11, plus one, with slot 0 reserved for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private FragmentSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here must follow the superclass parameters. item1 to item6 map to slots 2 to 7, so
    // item4 is bindings[5], for example.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        ItemSignBinding.bind((View) bindings[2]),
        ItemSignBinding.bind((View) bindings[3]),
        ItemSignBinding.bind((View) bindings[4]),
        ItemSignBinding.bind((View) bindings[5]),
        ItemSignBinding.bind((View) bindings[6]),
        ItemSignBinding.bind((View) bindings[7]),
        (ImageView) bindings[8],
        (TextView) bindings[9],
        (LinearLayout) bindings[10],
        (ImageView) bindings[11]);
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
