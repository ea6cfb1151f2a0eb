/*
 * Binds a layout of two checkboxes and four text views under a ConstraintLayout root into typed
 * public fields. bind looks each view up by id, stops at the first null with a
 * NullPointerException naming that id, and uses the root itself as the layout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as an AppCompatCheckBox, so it carries a checked state of its own alongside cbStatus.
   */
  @NonNull
  public final AppCompatCheckBox btnIcon;

  /**
   * Not a child view: bind fills it with the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Declared as the framework CheckBox, unlike btnIcon. AppCompatCheckBox extends CheckBox, so
   * either class in the layout fits this field.
   */
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPriceRate;

  @NonNull
  public final AppCompatTextView txtSpecial;

  private ProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnIcon, @NonNull ConstraintLayout layout,
      @NonNull CheckBox cbStatus, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtPriceRate,
      @NonNull AppCompatTextView txtSpecial) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.layout = layout;
    this.cbStatus = cbStatus;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
    this.txtPriceRate = txtPriceRate;
    this.txtSpecial = txtSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnIcon;
      AppCompatCheckBox btnIcon = BindingViewFinder.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      // The cast sits between the first and second lookups. A root that is not a ConstraintLayout
      // throws ClassCastException after btnIcon is found but before cbStatus and the text views
      // are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.cbStatus;
      // A view with this id but of another type throws ClassCastException here instead of
      // taking the missing-view path.
      CheckBox cbStatus = BindingViewFinder.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = BindingViewFinder.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = BindingViewFinder.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceRate;
      AppCompatTextView txtPriceRate = BindingViewFinder.findChildViewById(rootView, id);
      if (txtPriceRate == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      AppCompatTextView txtSpecial = BindingViewFinder.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      // The four text views share one type, so their order in this call, for example txtPrice
      // before txtPriceRate, is checked only by matching it against the constructor by eye.
      return new ProductItemBinding((ConstraintLayout) rootView, btnIcon, layout, cbStatus, txtDesc,
          txtPrice, txtPriceRate, txtSpecial);
    }
    // For example, if txtPriceRate is absent but txtDesc and txtPrice exist, id still holds
    // txtPriceRate's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
