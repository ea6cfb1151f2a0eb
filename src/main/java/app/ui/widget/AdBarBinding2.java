package app.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included small ad bar (R.layout.widget_ad_bar_mini): a frame that a native ad is
 * put into, so adView and adContainer are the root itself.
 */
public final class AdBarBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout adContainer;

  private AdBarBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout adView,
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
  public static AdBarBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdBarBinding2((FrameLayout) rootView, (FrameLayout) rootView, (FrameLayout) rootView);
  }
}
