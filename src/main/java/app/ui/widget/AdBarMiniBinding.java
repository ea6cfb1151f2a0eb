package app.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included small ad bar (R.layout.widget_ad_bar_mini): a frame that a native ad is
 * put into, so adView and adContainer are the root itself.
 */
public final class AdBarMiniBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout adContainer;

  private AdBarMiniBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBarMiniBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdBarMiniBinding((FrameLayout) rootView, (FrameLayout) rootView,
        (FrameLayout) rootView);
  }
}
