/*
 * Holds typed references to the views of one layout so callers reach them through fields instead
 * of repeated id lookups. The static bind method looks up twelve child views by id under a given
 * root and stops at the first lookup that returns null. If none is null, it builds the instance
 * through the private constructor, with the root cast to ConstraintLayout. A missing view ends in
 * a NullPointerException naming its resource id, so the layout's ids and view types must stay in
 * step with this class.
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

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set once there.
 */
public final class ConfirmDialogBinding2 implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatImageView btnBg;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final AppCompatButton btnNo;

  /**
   * Bound as a ConstraintLayout while btnNo is an AppCompatButton, so code that handles the two
   * controls works with different view types.
   */
  @NonNull
  public final ConstraintLayout btnYes;

  @NonNull
  public final AppCompatImageView cardBgShadow;

  @NonNull
  public final AppCompatImageView cardRect;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final ConstraintLayout pageRoot;

  @NonNull
  public final AppCompatTextView txtBtnYes;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the references as given with no checks of its own; bind has already rejected every null
   * before calling it.
   */
  private ConfirmDialogBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull AppCompatImageView btnBg, @NonNull LinearLayout btnGroup,
      @NonNull AppCompatButton btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull AppCompatImageView cardBgShadow, @NonNull AppCompatImageView cardRect,
      @NonNull AppCompatImageView imgTitle, @NonNull ConstraintLayout pageRoot,
      @NonNull AppCompatTextView txtBtnYes, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnBg = btnBg;
    this.btnGroup = btnGroup;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardBgShadow = cardBgShadow;
    this.cardRect = cardRect;
    this.imgTitle = imgTitle;
    this.pageRoot = pageRoot;
    this.txtBtnYes = txtBtnYes;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in the fixed order below, and the first null result skips all later ones. For
   * example, if btn_no and txtTitle were both absent, the message would name btn_no alone.
   */
  @NonNull
  public static ConfirmDialogBinding2 bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Control leaves this labelled block either by the return at its end or by a break, so the
    // code after it runs only when a view was not found.
    missingId: {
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

      id = R.id.btn_group;
      LinearLayout btnGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_no;
      AppCompatButton btnNo = BindingViewFinder.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      // btnYes is typed as a ConstraintLayout. If the layout makes btn_yes a button or another
      // view type, this line throws ClassCastException rather than reporting a missing view.
      ConstraintLayout btnYes = BindingViewFinder.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardBgShadow;
      AppCompatImageView cardBgShadow = BindingViewFinder.findChildViewById(rootView, id);
      if (cardBgShadow == null) {
        break missingId;
      }

      id = R.id.cardRect;
      AppCompatImageView cardRect = BindingViewFinder.findChildViewById(rootView, id);
      if (cardRect == null) {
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

      // The root is cast only after every lookup has succeeded, so a root of another type throws
      // ClassCastException here, not the missing-view exception. Several arguments share a type,
      // such as the five image views, so a swapped order would still compile.
      return new ConfirmDialogBinding2((ConstraintLayout) rootView, bg, btnBg, btnGroup, btnNo,
          btnYes, cardBgShadow, cardRect, imgTitle, pageRoot, txtBtnYes, txtInfo, txtTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry, such
    // as one ending in id/txtTitle, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
