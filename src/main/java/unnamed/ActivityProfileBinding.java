/*
 * Holds direct references to the profile screen's views so activity code can reach them without
 * lookups. The subclass finds each view and passes it in, and the constructor only stores them in
 * final fields. The toolbar field is a nested binding for an included title bar rather than a
 * plain view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlWeChart;

  @NonNull
  public final TextView tvWeChatStatus;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnCancelAccount;

  /**
   * Argument order must match the order in which the implementation passes its slots 1 to 11.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, LinearLayout llAvatar, ImageView ivAvatar, LinearLayout llNickname, TextView tvNickname, TextView tvUserId, LinearLayout llPhone, RelativeLayout rlWeChart, TextView tvWeChatStatus, TextView btnLogout, TextView btnCancelAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.llAvatar = llAvatar;
    this.ivAvatar = ivAvatar;
    this.llNickname = llNickname;
    this.tvNickname = tvNickname;
    this.tvUserId = tvUserId;
    this.llPhone = llPhone;
    this.rlWeChart = rlWeChart;
    this.tvWeChatStatus = tvWeChatStatus;
    this.btnLogout = btnLogout;
    this.btnCancelAccount = btnCancelAccount;
  }
}
