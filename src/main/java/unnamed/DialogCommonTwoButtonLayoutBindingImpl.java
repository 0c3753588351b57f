/*
 * Maps eight views of a two-button dialog, from a background view to the ad container, into
 * TwoButtonDialogBinding. With no variables, binding only toggles a dirty flag.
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

public class DialogCommonTwoButtonLayoutBindingImpl extends TwoButtonDialogBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers fix the cast order below. bg_view at slot 1 is cast to a plain View, so any
    // view type is accepted there.
    sViewsWithIds.put(R.id.bg_view, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.tip_text, 4);
    sViewsWithIds.put(R.id.btn_left, 5);
    sViewsWithIds.put(R.id.btn_right, 6);
    sViewsWithIds.put(R.id.btn_close, 7);
    sViewsWithIds.put(R.id.ad_container, 8);
  }

  private long mDirtyFlags = -1;

  public DialogCommonTwoButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine entries are needed: the root in slot 0 and slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogCommonTwoButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three buttons at slots 5 to 7 are cast to TextView, so those ids must be TextViews or
    // subclasses of TextView in the layout.
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (FrameLayout) bindings[8]);
    // Tags the root with this binding so that later lookups from the view return it.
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
    // Returns false because no observable fields are registered with this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
