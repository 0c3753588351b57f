/*
 * Typed holder for the loading text and the progress bar of include_splash_layout_loading,
 * obtained by binding an existing view tree.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jallenia.skinwelfare.R;

public abstract class IncludeSplashLayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  protected IncludeSplashLayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }

  public static IncludeSplashLayoutLoadingBinding bind(@NonNull View view) {
    // ViewDataBinding.bind chooses the class by the layout id given here, so the view should be
    // that layout's root, and the cast relies on that match.
    return (IncludeSplashLayoutLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_splash_layout_loading);
  }
}
