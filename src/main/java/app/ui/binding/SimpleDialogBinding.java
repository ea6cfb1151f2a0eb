/*
 * Holds typed references to the eleven required views of a dialog with a single confirm button, an
 * image title, an info text and a mini bar binding. Instances come only from the static bind
 * method, which takes an already-inflated root and looks up each child by id in a fixed order.
 * Each lookup is null-checked, and the first miss ends the search with a NullPointerException
 * naming that id. When every view is found, the references go to the private constructor, and
 * getRoot returns the root view that was passed in.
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

public final class SimpleDialogBinding implements ViewBinding {
  /**
   * Holds the binding built from the included adBar view rather than the view itself.
   */
  @NonNull
  public final AdBarMiniBinding adBar;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout btnGroup;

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

  /**
   * Private root reached through getRoot; it is the rootView given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtBtnYes;

  @NonNull
  public final AppCompatTextView txtInfo;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private SimpleDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdBarMiniBinding adBar, @NonNull AppCompatImageView bg,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout btnGroup,
      @NonNull ConstraintLayout btnYes, @NonNull AppCompatImageView cardBgShadow,
      @NonNull AppCompatImageView cardRect, @NonNull AppCompatImageView imgTitle,
      @NonNull ConstraintLayout pageRoot, @NonNull AppCompatTextView txtBtnYes,
      @NonNull AppCompatTextView txtInfo) {
    this.rootLayout = rootLayout;
    this.adBar = adBar;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.btnYes = btnYes;
    this.cardBgShadow = cardBgShadow;
    this.cardRect = cardRect;
    this.imgTitle = imgTitle;
    this.pageRoot = pageRoot;
    this.txtBtnYes = txtBtnYes;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SimpleDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // Breaking out of this labeled block skips the return inside it, so the exception code that
    // follows is reached only on a failed lookup.
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.adBar;
      View adBarView = BindingViewFinder.findChildViewById(rootView, id);
      if (adBarView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view.
      AdBarMiniBinding adBar = AdBarMiniBinding.bind(adBarView);

      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.imgTitle;
      AppCompatImageView imgTitle =
          BindingViewFinder.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.pageRoot;
      ConstraintLayout pageRoot =
          BindingViewFinder.findChildViewById(rootView, id);
      if (pageRoot == null) {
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

      // The root cast happens last; a root of another type throws ClassCastException here, after
      // all children were found.
      return new SimpleDialogBinding((ConstraintLayout) rootView, adBar, bg, btnClose, btnGroup,
          btnYes, cardBgShadow, cardRect, imgTitle, pageRoot, txtBtnYes, txtInfo);
    }
    // For example, if all views through cardRect are found but imgTitle is missing, id still holds
    // imgTitle's id, and the message is the fixed prefix plus its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
