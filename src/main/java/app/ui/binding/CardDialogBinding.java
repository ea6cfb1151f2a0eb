/*
 * Holds typed references to the views of a card-style dialog layout, so callers can reach them
 * without their own lookups. The static bind method is the only way to get an instance: it
 * searches an already-inflated root view for each required child by id, in a fixed order, and
 * passes all of them to the private constructor. The first lookup that returns null stops the
 * search and throws a NullPointerException that names that id. An instance therefore exists only
 * when all fifteen child references were found, and getRoot hands back the root view that bind was
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;
import app.ui.widget.AdBarMiniBinding;

public final class CardDialogBinding implements ViewBinding {
  /**
   * adBar holds the binding object built from the included view with id adBar, not the view
   * itself; like every field here it is final and set once by the constructor.
   */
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
  public final AppCompatImageView cardRect;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout pageRoot;

  /**
   * Private so the root is reached only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtBtnNo;

  @NonNull
  public final AppCompatTextView txtBtnYes;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is its only caller, and bind reaches this call only after every lookup
   * returned non-null.
   */
  private CardDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdBarMiniBinding adBar,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView btnBg,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout btnGroup,
      @NonNull ConstraintLayout btnNo, @NonNull ConstraintLayout btnYes,
      @NonNull AppCompatImageView cardBgShadow, @NonNull AppCompatImageView cardRect,
      @NonNull CardView cardRoot, @NonNull ConstraintLayout pageRoot,
      @NonNull AppCompatTextView txtBtnNo, @NonNull AppCompatTextView txtBtnYes,
      @NonNull AppCompatTextView txtInfo, @NonNull AppCompatTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.adBar = adBar;
    this.bg = bg;
    this.btnBg = btnBg;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.cardBgShadow = cardBgShadow;
    this.cardRect = cardRect;
    this.cardRoot = cardRoot;
    this.pageRoot = pageRoot;
    this.txtBtnNo = txtBtnNo;
    this.txtBtnYes = txtBtnYes;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not one of its children.
    return rootLayout;
  }

  @NonNull
  public static CardDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return at its end, so the
    // code after the block runs only when a view is missing.
    missingId: {
      id = R.id.adBar;
      View adBarView = BindingViewFinder.findChildViewById(rootView, id);
      if (adBarView == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null.
      AdBarMiniBinding adBar = AdBarMiniBinding.bind(adBarView);

      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnBg;
      AppCompatImageView btnBg =
          BindingViewFinder.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose =
          BindingViewFinder.findChildViewById(rootView, id);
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
      AppCompatImageView cardBgShadow =
          BindingViewFinder.findChildViewById(rootView, id);
      if (cardBgShadow == null) {
        break missingId;
      }

      id = R.id.cardRect;
      AppCompatImageView cardRect =
          BindingViewFinder.findChildViewById(rootView, id);
      if (cardRect == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = BindingViewFinder.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.pageRoot;
      ConstraintLayout pageRoot =
          BindingViewFinder.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.txtBtnNo;
      AppCompatTextView txtBtnNo =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnNo == null) {
        break missingId;
      }

      id = R.id.txtBtnYes;
      AppCompatTextView txtBtnYes =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnYes == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      AppCompatTextView txtInfo =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new CardDialogBinding((ConstraintLayout) rootView, adBar, bg, btnBg, btnClose,
          btnGroup, btnNo, btnYes, cardBgShadow, cardRect, cardRoot, pageRoot, txtBtnNo, txtBtnYes,
          txtInfo, txtTitle);
    }
    // id still holds the id of the first failed lookup. For example, if every view through
    // btn_group is found but btn_no is not, the message is the fixed prefix followed by the full
    // resource name of btn_no, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
