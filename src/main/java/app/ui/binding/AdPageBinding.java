/*
 * Binds an already inflated page whose root must be a ConstraintLayout, looking up an ad bar and a
 * LinearLayout page root by id and keeping them as final fields. The constructor is private and
 * there is no inflate method, so bind is the only way to build an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import app.ui.widget.AdBarBinding;
import app.ui.util.BindingViewFinder;

public final class AdPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBarBinding adBar;

  @NonNull
  public final LinearLayout pageRoot;

  private AdPageBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarBinding adBar,
      @NonNull LinearLayout pageRoot) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.pageRoot = pageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each lookup that comes back null breaks out of this labeled block, which skips the
    // constructor and falls through to the throw. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, R.id.adBar);
      if (adBar == null) {
        break missingId;
      }
      AdBarBinding binding_adBar = AdBarBinding.bind(adBar);

      id = R.id.pageRoot;
      LinearLayout pageRoot = BindingViewFinder.findChildViewById(rootView, R.id.pageRoot);
      if (pageRoot == null) {
        break missingId;
      }

      return new AdPageBinding((ConstraintLayout) rootView, binding_adBar, pageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
