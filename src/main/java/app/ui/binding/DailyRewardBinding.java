/*
 * Inflates or binds the daily reward screen and holds typed references to its views. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise bind throws an exception naming the first
 * missing view's resource. The ad bar is held as a nested AdBarBinding rather than a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;
import app.ui.widget.AdBarBinding;
import app.ui.util.BindingViewFinder;

public final class DailyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBarBinding adBar;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnConfirm;

  @NonNull
  public final LinearLayout centerGroup;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View loadingAnim;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up, so it
   * equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up with an id from the t.sdk.api.R class rather than the app's own R, unlike every
   * other view in this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topGroup;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DailyRewardBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarBinding adBar,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnConfirm,
      @NonNull LinearLayout centerGroup, @NonNull ImageView imageView5, @NonNull View loadingAnim,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout topGroup, @NonNull TextView txtInfo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.centerGroup = centerGroup;
    this.imageView5 = imageView5;
    this.loadingAnim = loadingAnim;
    this.rootLayout = rootLayout;
    this.root = root;
    this.topGroup = topGroup;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always done separately below. With attachToParent true and a null parent, the addView call
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_daily_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's id, so
    // the code after the block reports the first missing view in lookup order. For example, if
    // btnBack is absent, id is R.id.btnBack and the later views are never searched.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, R.id.adBar);
      if (adBar == null) {
        break missingId;
      }
      // Wraps the found ad bar view in its own binding before the next lookup, so the adBar field
      // and the constructor get an AdBarBinding rather than the view itself.
      AdBarBinding binding_adBar = AdBarBinding.bind(adBar);

      id = R.id.btnBack;
      AppCompatImageButton btnBack = BindingViewFinder.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatImageButton btnConfirm = BindingViewFinder.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.centerGroup;
      LinearLayout centerGroup = BindingViewFinder.findChildViewById(rootView, R.id.centerGroup);
      if (centerGroup == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = BindingViewFinder.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      View loadingAnim = BindingViewFinder.findChildViewById(rootView, R.id.loadingAnim);
      if (loadingAnim == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is cast, so rootLayout can never be
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException at this
      // cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = t.sdk.api.R.id.root;
      ConstraintLayout root = BindingViewFinder.findChildViewById(rootView, t.sdk.api.R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.topGroup;
      ConstraintLayout topGroup = BindingViewFinder.findChildViewById(rootView, R.id.topGroup);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = BindingViewFinder.findChildViewById(rootView, R.id.txtInfo);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = BindingViewFinder.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new DailyRewardBinding((ConstraintLayout) rootView, binding_adBar, btnBack, btnConfirm,
          centerGroup, imageView5, loadingAnim, rootLayout, root, topGroup, txtInfo, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, and that name becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
