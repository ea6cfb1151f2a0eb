/*
 * Wraps an inflated confirm dialog layout whose root is a ConstraintLayout. It gives typed,
 * non-null references to its image, button, text and container views, plus a nested binding for
 * the ad bar. The static bind method looks up each required child by id in a fixed order. The
 * private constructor only stores what bind found, so bind is the only way to get an instance. Any
 * missing child stops the lookups and raises a NullPointerException naming that view's resource,
 * so callers never receive a partly filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;
import app.ui.widget.AdBarMiniBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdBarMiniBinding adBar;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView btnBg;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout btnNo;

  @NonNull
  public final ConstraintLayout btnYes;

  @NonNull
  public final AppCompatImageView cardBgShadow;

  @NonNull
  public final AppCompatImageView cardRect3;

  @NonNull
  public final AppCompatImageView imgTitle;

  /**
   * Found through the same child lookup as the other views, not taken from the root the way
   * getRoot is.
   */
  @NonNull
  public final ConstraintLayout pageRoot;

  @NonNull
  public final AppCompatTextView txtBtnNo;

  @NonNull
  public final AppCompatTextView txtBtnYes;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarMiniBinding adBar,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView btnBg,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout btnGroup,
      @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull AppCompatImageView cardBgShadow, @NonNull AppCompatImageView cardRect3,
      @NonNull AppCompatImageView imgTitle, @NonNull ConstraintLayout pageRoot,
      @NonNull AppCompatTextView txtBtnNo, @NonNull AppCompatTextView txtBtnYes,
      @NonNull AppCompatTextView txtInfo, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.adBar = adBar;
    this.bg = bg;
    this.btnBg = btnBg;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardBgShadow = cardBgShadow;
    this.cardRect3 = cardRect3;
    this.imgTitle = imgTitle;
    this.pageRoot = pageRoot;
    this.txtBtnNo = txtBtnNo;
    this.txtBtnYes = txtBtnYes;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.adBar;
      View adBar = BindingViewFinder.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything
      // AdBarMiniBinding.bind throws propagates before the later lookups run.
      AdBarMiniBinding binding_adBar = AdBarMiniBinding.bind(adBar);

      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnBg;
      AppCompatImageView btnBg = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = BindingViewFinder.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_group;
      LinearLayout btnGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ConstraintLayout btnNo = BindingViewFinder.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ConstraintLayout btnYes = BindingViewFinder.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardBgShadow;
      AppCompatImageView cardBgShadow = BindingViewFinder.findChildViewById(rootView, id);
      if (cardBgShadow == null) {
        break missingId;
      }

      id = R.id.cardRect3;
      AppCompatImageView cardRect3 = BindingViewFinder.findChildViewById(rootView, id);
      if (cardRect3 == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      AppCompatImageView imgTitle = BindingViewFinder.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.pageRoot;
      ConstraintLayout pageRoot = BindingViewFinder.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.txtBtnNo;
      AppCompatTextView txtBtnNo = BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnNo == null) {
        break missingId;
      }

      id = R.id.txtBtnYes;
      AppCompatTextView txtBtnYes = BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnYes == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo = BindingViewFinder.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = BindingViewFinder.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, binding_adBar, bg, btnBg,
          btnClose, btnGroup, btnNo, btnYes, cardBgShadow, cardRect3, imgTitle, pageRoot, txtBtnNo,
          txtBtnYes, txtInfo, txtTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
