package app.ui.widget;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included loading animation (R.layout.widget_loading_anim): the layout is the
 * spinning progress view alone.
 */
public final class LoadingAnimBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private LoadingAnimBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAnimBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingAnimBinding((ProgressBar) rootView);
  }
}
