/*
 * Collects nine views of the privacy dialog layout by id and passes them, in a fixed order, to the
 * PrivacyDialogBinding constructor. The views are three texts, a RecyclerView, a link, the agree
 * and exit buttons, a check box and a FrameLayout. Construction runs mapBindings once, casts each
 * slot, tags the root so the binding can be found from the view, and schedules a first rebind. The
 * layout has no variables or observables, so a rebind only clears mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.skinwelfare.R;

public class DialogYinsiNewBindingImpl extends PrivacyDialogBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each index must match the cast at the same position in the private constructor. Index 7 is
    // cast to SmoothCheckBox, so the check_box view must be of that class or construction throws
    // ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.greeting_text, 1);
    sViewsWithIds.put(R.id.intro_text, 2);
    sViewsWithIds.put(R.id.note_text, 3);
    sViewsWithIds.put(R.id.permission_list, 4);
    sViewsWithIds.put(R.id.policy_link, 5);
    sViewsWithIds.put(R.id.agree_button, 6);
    sViewsWithIds.put(R.id.check_box, 7);
    sViewsWithIds.put(R.id.exit_button, 8);
    sViewsWithIds.put(R.id.ad_container, 9);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (RecyclerView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (SmoothCheckBox) bindings[7],
        (TextView) bindings[8],
        (FrameLayout) bindings[9]);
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
