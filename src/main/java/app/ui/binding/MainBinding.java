/*
 * Inflates or binds the main screen layout, exposing an ad bar binding, a background image, a
 * TabLayout and several FrameLayouts, one of them the page root. Both inflate overloads delegate
 * to bind, which resolves each required child by id in a fixed order. bind returns a binding only
 * when every lookup succeeds and otherwise throws naming the first missing view. The root
 * ConstraintLayout is both the getRoot result and the rootLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import com.google.android.material.tabs.TabLayout;
import app.ui.widget.AdBarBinding;
import app.ui.util.BindingViewFinder;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBarBinding adBar;

  @NonNull
  public final AppCompatImageView background;

  /**
   * Filled from the view with id R.id.frameLayout2.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout imageView18;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final FrameLayout pageRoot;

  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarBinding adBar,
      @NonNull AppCompatImageView background, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout imageView18, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout mainTab, @NonNull FrameLayout pageRoot) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.background = background;
    this.frameLayout = frameLayout;
    this.imageView18 = imageView18;
    this.rootLayout = rootLayout;
    this.mainTab = mainTab;
    this.pageRoot = pageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater because the root is added by hand below. That
    // addView call throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out with id still naming the absent view. For example, if mainTab
    // is missing, adBar, bg, frameLayout2 and imageView18 have already been found and the
    // exception names mainTab.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, R.id.adBar);
      if (adBar == null) {
        break missingId;
      }
      AdBarBinding binding_adBar = AdBarBinding.bind(adBar);

      id = R.id.bg;
      AppCompatImageView background = BindingViewFinder.findChildViewById(rootView, R.id.bg);
      if (background == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout = BindingViewFinder.findChildViewById(rootView, R.id.frameLayout2);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView18;
      FrameLayout imageView18 = BindingViewFinder.findChildViewById(rootView, R.id.imageView18);
      if (imageView18 == null) {
        break missingId;
      }

      // The root itself serves as rootLayout with no search, so this step can never break out of
      // the block.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.mainTab;
      TabLayout mainTab = BindingViewFinder.findChildViewById(rootView, R.id.mainTab);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.pageRoot;
      FrameLayout pageRoot = BindingViewFinder.findChildViewById(rootView, R.id.pageRoot);
      if (pageRoot == null) {
        break missingId;
      }

      return new MainBinding((ConstraintLayout) rootView, binding_adBar, background, frameLayout,
          imageView18, rootLayout, mainTab, pageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
