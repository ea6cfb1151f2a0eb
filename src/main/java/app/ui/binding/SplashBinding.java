/*
 * Gives typed access to the views of the activity_splash layout: an inner layout, four image
 * views, a loading animation binding and a debug text. Callers inflate the layout with one of the
 * two inflate methods or wrap an existing view with bind, and both inflate paths end in bind. bind
 * looks up each required child by id in a fixed order, throws a NullPointerException naming the
 * first id it cannot find, and otherwise builds the binding with the root view as both rootLayout
 * and containerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;
import app.ui.widget.LoadingAnimBinding;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final LoadingAnimBinding loadingAnim;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtDebug;

  private SplashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageView13,
      @NonNull AppCompatImageView imageView15, @NonNull AppCompatImageView imageView16,
      @NonNull AppCompatImageView imgMain, @NonNull LoadingAnimBinding loadingAnim,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView txtDebug) {
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imgMain = imgMain;
    this.loadingAnim = loadingAnim;
    this.containerLayout = containerLayout;
    this.txtDebug = txtDebug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the call returns the layout's root, which bind needs; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, done only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // Any failed lookup breaks out of this block past its return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout =
          BindingViewFinder.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 =
          BindingViewFinder.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      AppCompatImageView imageView15 =
          BindingViewFinder.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 =
          BindingViewFinder.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imgMain;
      AppCompatImageView imgMain =
          BindingViewFinder.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      View loadingAnimView = BindingViewFinder.findChildViewById(rootView, id);
      if (loadingAnimView == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null.
      LoadingAnimBinding loadingAnim = LoadingAnimBinding.bind(loadingAnimView);

      // The root itself needs no lookup or null check, and id is left unchanged, so a later miss
      // reports its own id.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.txtDebug;
      AppCompatTextView txtDebug =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtDebug == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after every lookup succeeded.
      return new SplashBinding((ConstraintLayout) rootView, constraintLayout, imageView13,
          imageView15, imageView16, imgMain, loadingAnim, containerLayout, txtDebug);
    }
    // Names the first failed id; e.g. if every view through loadingAnim is found but txtDebug is
    // not, the message ends with txtDebug's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigned in the constructor like the other fields; it refers to the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;
}
