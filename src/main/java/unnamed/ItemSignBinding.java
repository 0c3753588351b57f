/*
 * Typed holder for item_sign's icon, its name text and a plain View named bgChecked, reached by
 * binding an item_sign tree that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class ItemSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View bgChecked;

  protected ItemSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, View bgChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.bgChecked = bgChecked;
  }

  public static ItemSignBinding bind(@NonNull View view) {
    // The view should be item_sign's root, since that layout id decides which binding class is
    // created and cast here.
    return (ItemSignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign);
  }
}
