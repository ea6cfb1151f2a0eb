/*
 * Inflates or binds the girl detail screen layout and keeps typed references to its views,
 * including a fragment container, a scroll view, a list container and several images. Both inflate
 * overloads route through bind, which searches for each required child in a fixed order. bind
 * builds the binding only when all children are present and otherwise throws with the first absent
 * view's resource name. The root ConstraintLayout is returned by getRoot and is also held as
 * rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import app.ui.widget.AdBarBinding;
import app.ui.util.BindingViewFinder;

public final class GirlDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBarBinding adBar;

  /**
   * Bound to the view with id R.id.bg, so the field name and the id differ.
   */
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView bottomEdge;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * The root view itself, cast rather than searched for, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView rootList;

  @NonNull
  public final ConstraintLayout titleBar;

  private GirlDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarBinding adBar,
      @NonNull AppCompatImageView background, @NonNull AppCompatImageView bottomEdge,
      @NonNull ImageButton btnBack, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull AppCompatImageView imageView14, @NonNull LinearLayout listContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView rootList,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.background = background;
    this.bottomEdge = bottomEdge;
    this.btnBack = btnBack;
    this.fragmentContainerView = fragmentContainerView;
    this.imageView14 = imageView14;
    this.listContainer = listContainer;
    this.rootLayout = rootLayout;
    this.rootList = rootList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the caller to add
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. Attaching happens
    // in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_girl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirlDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Any null lookup jumps out of this block with id naming that view, so only the first missing
    // view in this order is reported. For example, a layout lacking bottomEdge fails with id
    // R.id.bottomEdge after adBar and bg were already found.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, R.id.adBar);
      if (adBar == null) {
        break missingId;
      }
      // The ad bar view is wrapped in an AdBarBinding at once, and that object, not the raw view,
      // is what the constructor receives.
      AdBarBinding binding_adBar = AdBarBinding.bind(adBar);

      id = R.id.bg;
      AppCompatImageView background = BindingViewFinder.findChildViewById(rootView, R.id.bg);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomEdge;
      AppCompatImageView bottomEdge = BindingViewFinder.findChildViewById(rootView, R.id.bottomEdge);
      if (bottomEdge == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = BindingViewFinder.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = BindingViewFinder.findChildViewById(rootView, R.id.fragmentContainerView);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = BindingViewFinder.findChildViewById(rootView, R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = BindingViewFinder.findChildViewById(rootView, R.id.listContainer);
      if (listContainer == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rootList;
      NestedScrollView rootList = BindingViewFinder.findChildViewById(rootView, R.id.rootList);
      if (rootList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = BindingViewFinder.findChildViewById(rootView, R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      return new GirlDetailBinding((ConstraintLayout) rootView, binding_adBar, background,
          bottomEdge, btnBack, fragmentContainerView, imageView14, listContainer, rootLayout,
          rootList, titleBar);
    }
    // Turns the numeric id into its resource name for the message, in the form package:id/titleBar
    // when titleBar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
