/*
 * Abstract holder for one TextView, tvCode, assigned once in the constructor. No static bind or
 * inflate is offered here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTreasureHuntLotteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  protected ItemTreasureHuntLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
  }
}
