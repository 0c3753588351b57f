/*
 * Holds the splash screen's included loading-layout binding and a FrameLayout. Both are stored
 * once from the subclass constructor, so splash code can use them without view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSplashLayoutLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout splashAdContainer;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSplashLayoutLoadingBinding loadingLayout, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.splashAdContainer = splashAdContainer;
  }
}
