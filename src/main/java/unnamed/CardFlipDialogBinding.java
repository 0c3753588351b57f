/*
 * Holds the card dialog's SpinAnimatorView and AppCompatImageView and inflates the dialog_open_box
 * layout through the data binding library. inflate uses the default binding component, no parent
 * and no attaching, so the caller must place the returned root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class CardFlipDialogBinding extends ViewDataBinding {
  @NonNull
  public final SpinAnimatorView spinAnimator;

  @NonNull
  public final AppCompatImageView cardImage;

  protected CardFlipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinAnimatorView spinAnimator, AppCompatImageView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinAnimator = spinAnimator;
    this.cardImage = cardImage;
  }

  @NonNull
  public static CardFlipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_box, null, false, DataBindingUtil.getDefaultComponent());
  }
}
