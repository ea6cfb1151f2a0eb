/*
 * Binds the views of a card layout into typed fields, including a nested AdBarMiniBinding built
 * from the ad bar child. bind looks up each view by id in a fixed order and stops at the first
 * null, reporting that id's name in a NullPointerException. When every lookup succeeds, it passes
 * the views to the private constructor. Several fields are named differently from the ids that
 * fill them, and the layout field is the root itself rather than a child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;
import app.ui.widget.AdBarMiniBinding;

public final class GirlCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id adBar, wrapped by AdBarMiniBinding.bind.
   */
  @NonNull
  public final AdBarMiniBinding adLayout;

  @NonNull
  public final AppCompatImageView bg;

  /**
   * Filled from the view with id bg2.
   */
  @NonNull
  public final AppCompatImageView imgGirl;

  @NonNull
  public final AppCompatImageView btnBg;

  @NonNull
  public final ConstraintLayout btnYes;

  @NonNull
  public final AppCompatImageView cardRect;

  /**
   * Filled from the CardView with id cardRoot.
   */
  @NonNull
  public final CardView imgGroup;

  /**
   * Filled from the view with id imgHot.
   */
  @NonNull
  public final AppCompatImageView firstTag;

  @NonNull
  public final TableRow labelGroup;

  /**
   * The same object as rootView: bind passes the cast root for both, so getRoot() and layout
   * return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled from the view with id txtBtnChat.
   */
  @NonNull
  public final AppCompatTextView unlockedView;

  /**
   * Filled from the view with id txtBtnUnlock.
   */
  @NonNull
  public final AppCompatTextView lockedView;

  @NonNull
  public final TextView txtCareer;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  /**
   * Parameter names follow the layout ids and differ from several field names. The assignments
   * below are the mapping to keep in step when either side is renamed.
   */
  private GirlCardBinding(@NonNull ConstraintLayout rootView, @NonNull AdBarMiniBinding adBar,
      @NonNull AppCompatImageView bg, @NonNull AppCompatImageView bg2,
      @NonNull AppCompatImageView btnBg, @NonNull ConstraintLayout btnYes,
      @NonNull AppCompatImageView cardRect, @NonNull CardView cardRoot,
      @NonNull AppCompatImageView imgHot, @NonNull TableRow labelGroup1,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView txtBtnChat,
      @NonNull AppCompatTextView txtBtnUnlock, @NonNull TextView txtCareer,
      @NonNull TextView txtDesc, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.adLayout = adBar;
    this.bg = bg;
    this.imgGirl = bg2;
    this.btnBg = btnBg;
    this.btnYes = btnYes;
    this.cardRect = cardRect;
    this.imgGroup = cardRoot;
    this.firstTag = imgHot;
    this.labelGroup = labelGroup1;
    this.layout = layout;
    this.unlockedView = txtBtnChat;
    this.lockedView = txtBtnUnlock;
    this.txtCareer = txtCareer;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirlCardBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adBar;
      // The ad bar is fetched as a plain View with no cast, so its type is left for
      // AdBarMiniBinding to handle.
      View adBar = BindingViewFinder.findChildViewById(rootView, id);
      if (adBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises surfaces before
      // a missing view further down could be reported.
      AdBarMiniBinding binding_adBar = AdBarMiniBinding.bind(adBar);

      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      AppCompatImageView bg2 = BindingViewFinder.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.btnBg;
      AppCompatImageView btnBg = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      ConstraintLayout btnYes = BindingViewFinder.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardRect;
      AppCompatImageView cardRect = BindingViewFinder.findChildViewById(rootView, id);
      if (cardRect == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      CardView cardRoot = BindingViewFinder.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.imgHot;
      AppCompatImageView imgHot = BindingViewFinder.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.labelGroup1;
      TableRow labelGroup1 = BindingViewFinder.findChildViewById(rootView, id);
      if (labelGroup1 == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before txtBtnChat and the views after it are checked. The same
      // cast is repeated at the return.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtBtnChat;
      AppCompatTextView txtBtnChat = BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnChat == null) {
        break missingId;
      }

      id = R.id.txtBtnUnlock;
      AppCompatTextView txtBtnUnlock = BindingViewFinder.findChildViewById(rootView, id);
      if (txtBtnUnlock == null) {
        break missingId;
      }

      id = R.id.txtCareer;
      TextView txtCareer = BindingViewFinder.findChildViewById(rootView, id);
      if (txtCareer == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = BindingViewFinder.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = BindingViewFinder.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Neighbouring views of one type,
      // such as bg, bg2 and btnBg, would still compile if swapped but would land in the wrong
      // fields.
      return new GirlCardBinding((ConstraintLayout) rootView, binding_adBar, bg, bg2, btnBg, btnYes,
          cardRect, cardRoot, imgHot, labelGroup1, layout, txtBtnChat, txtBtnUnlock, txtCareer,
          txtDesc, txtName);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, a
    // missing txtCareer gives a message ending in id/txtCareer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
