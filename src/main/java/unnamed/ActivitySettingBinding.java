/*
 * Exposes the settings screen's views as final fields: an included title bar binding, four
 * RelativeLayout rows, a TextView named btExit and a version TextView. The subclass finds the
 * views and passes them in constructor order, and this class only stores them. Changing a field
 * therefore means changing both the parameter list and the subclass's slot order.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView btExit;

  @NonNull
  public final TextView tvVersion;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, RelativeLayout rlProfile, RelativeLayout rlClearCache, RelativeLayout rlPrivacy, RelativeLayout rlService, TextView btExit, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rlProfile = rlProfile;
    this.rlClearCache = rlClearCache;
    this.rlPrivacy = rlPrivacy;
    this.rlService = rlService;
    this.btExit = btExit;
    this.tvVersion = tvVersion;
  }
}
