/*
 * Holds nine views bound from an agreement dialog layout: greeting, intro and note texts, a
 * permission list, a policy link, agree and exit buttons, a checkbox and an ad container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenia.skinwelfare.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final TextView policyLink;

  @NonNull
  public final TextView agreeButton;

  /**
   * Typed as SmoothCheckBox, so the caller can set the checked state with or without the check
   * animation.
   */
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The fields are final and set only here, so each view reference stays fixed for the life of the
   * binding.
   */
  protected PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView greetingText, TextView introText, TextView noteText, RecyclerView permissionList, TextView policyLink, TextView agreeButton, SmoothCheckBox checkBox, TextView exitButton, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingText = greetingText;
    this.introText = introText;
    this.noteText = noteText;
    this.permissionList = permissionList;
    this.policyLink = policyLink;
    this.agreeButton = agreeButton;
    this.checkBox = checkBox;
    this.exitButton = exitButton;
    this.adContainer = adContainer;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root, for example
    // as a dialog's content view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agreement_strict_mode, null, false, DataBindingUtil.getDefaultComponent());
  }
}
