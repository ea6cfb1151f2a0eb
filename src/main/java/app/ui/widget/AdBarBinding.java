/*
 * Binds the ad bar layout. bind finds the ad frame among the root's descendants and fails fast
 * when it is missing. It then casts the root to ConstraintLayout for both rootView and pageRoot,
 * so those two fields always hold the same view.
 */
package app.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Binding of the included page ad bar (R.layout.widget_ad_bar). pageRoot is the root itself;
 * adContainer is the frame inside it that a native ad is put into.
 */
public final class AdBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageRoot;

  @NonNull
  public final FrameLayout adContainer;

  private AdBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout pageRoot,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.pageRoot = pageRoot;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBarBinding bind(@NonNull View rootView) {
    int id = R.id.adContainer;
    // Only descendants are searched, and a root that is not a ViewGroup yields null here.
    FrameLayout adContainer = BindingViewFinder.findChildViewById(rootView, id);
    if (adContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of the missing id, as returned by
      // getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdBarBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, adContainer);
  }
}
