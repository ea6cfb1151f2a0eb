/*
 * Wraps an inflated purchase screen layout whose root is a ConstraintLayout. It exposes typed,
 * non-null references to its buttons, text views, lists and loading view, plus two nested product
 * item bindings. The static bind method resolves each required child by id in field order and
 * passes the results to the private constructor, which only stores them. A missing child ends the
 * lookups and raises a NullPointerException naming the resource, so a returned binding has every
 * field set. Unlike the other views, pageRoot is not looked up but taken from the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class PurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final ConstraintLayout bottomInfoGroup;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatImageView btnBuyLight;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final CardView btnGroup;

  @NonNull
  public final ConstraintLayout infoGroup;

  /**
   * itemLifeTime and itemWeekly share the ProductItemBinding type, but each wraps its own included
   * view. Their inner fields must therefore be read per item, as they point at different widgets.
   */
  @NonNull
  public final ProductItemBinding itemLifeTime;

  @NonNull
  public final ProductItemBinding itemWeekly;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.loadingAnim. Callers that need
   * a specific widget type must cast it themselves.
   */
  @NonNull
  public final View loadingAnim;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout pageRoot;

  @NonNull
  public final TableLayout payInfoList;

  @NonNull
  public final LinearLayout payList;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView23;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView txtAccept;

  @NonNull
  public final AppCompatTextView txtAnd;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtTerms;

  private PurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg,
      @NonNull ConstraintLayout bottomInfoGroup, @NonNull AppCompatButton btnBuy,
      @NonNull AppCompatImageView btnBuyLight, @NonNull AppCompatImageButton btnClose,
      @NonNull CardView btnGroup, @NonNull ConstraintLayout infoGroup,
      @NonNull ProductItemBinding itemLifeTime, @NonNull ProductItemBinding itemWeekly,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull View loadingAnim, @NonNull ConstraintLayout pageRoot,
      @NonNull TableLayout payInfoList, @NonNull LinearLayout payList,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView22,
      @NonNull AppCompatTextView textView23, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView txtAccept,
      @NonNull AppCompatTextView txtAnd, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtInfo, @NonNull AppCompatTextView txtPrivacy,
      @NonNull AppCompatTextView txtTerms) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomInfoGroup = bottomInfoGroup;
    this.btnBuy = btnBuy;
    this.btnBuyLight = btnBuyLight;
    this.btnClose = btnClose;
    this.btnGroup = btnGroup;
    this.infoGroup = infoGroup;
    this.itemLifeTime = itemLifeTime;
    this.itemWeekly = itemWeekly;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.loadingAnim = loadingAnim;
    this.pageRoot = pageRoot;
    this.payInfoList = payInfoList;
    this.payList = payList;
    this.textView13 = textView13;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView4 = textView4;
    this.txtAccept = txtAccept;
    this.txtAnd = txtAnd;
    this.txtCancel = txtCancel;
    this.txtInfo = txtInfo;
    this.txtPrivacy = txtPrivacy;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children in a fixed order and sets id before each lookup, so a break leaves the
   * failing id behind. For example, with bg, bottom_info_group and btn_buy present but
   * btn_buy_light absent, the block exits with id equal to R.id.btn_buy_light and the message
   * names that resource. Views listed after it are never searched.
   */
  @NonNull
  public static PurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_info_group;
      ConstraintLayout bottomInfoGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (bottomInfoGroup == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_buy_light;
      AppCompatImageView btnBuyLight = BindingViewFinder.findChildViewById(rootView, id);
      if (btnBuyLight == null) {
        break missingId;
      }

      // This id is read from the t.sdk.api.R class rather than the app's own R. The layout must
      // carry the view under that id for the lookup to succeed.
      id = t.sdk.api.R.id.btnClose;
      AppCompatImageButton btnClose = BindingViewFinder.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      CardView btnGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.infoGroup;
      ConstraintLayout infoGroup = BindingViewFinder.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.itemLifeTime;
      // Looked up as plain View because only the nested ProductItemBinding needs the concrete
      // type. Its bind runs right after, so any exception it throws propagates before itemWeekly
      // is searched.
      View itemLifeTime = BindingViewFinder.findChildViewById(rootView, id);
      if (itemLifeTime == null) {
        break missingId;
      }
      ProductItemBinding binding_itemLifeTime = ProductItemBinding.bind(itemLifeTime);

      id = R.id.itemWeekly;
      View itemWeekly = BindingViewFinder.findChildViewById(rootView, id);
      if (itemWeekly == null) {
        break missingId;
      }
      // Built from a different included view than itemLifeTime, which gives an independent set of
      // inner references.
      ProductItemBinding binding_itemWeekly = ProductItemBinding.bind(itemWeekly);

      id = R.id.linearLayout;
      LinearLayout linearLayout = BindingViewFinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = BindingViewFinder.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loadingAnim;
      View loadingAnim = BindingViewFinder.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      // The root doubles as pageRoot instead of being found by a child lookup. This cast runs in
      // the middle of the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before later ids such as payInfoList are checked.
      ConstraintLayout pageRoot = (ConstraintLayout) rootView;

      id = R.id.payInfoList;
      TableLayout payInfoList = BindingViewFinder.findChildViewById(rootView, id);
      if (payInfoList == null) {
        break missingId;
      }

      id = R.id.payList;
      LinearLayout payList = BindingViewFinder.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.textView13;
      AppCompatTextView textView13 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      AppCompatTextView textView23 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = BindingViewFinder.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      AppCompatTextView txtAccept = BindingViewFinder.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtAnd;
      AppCompatTextView txtAnd = BindingViewFinder.findChildViewById(rootView, id);
      if (txtAnd == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = BindingViewFinder.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The resource id is spelled txt_info while the field is txtInfo. A layout that names the
      // view txtInfo would not satisfy this lookup.
      id = R.id.txt_info;
      AppCompatTextView txtInfo = BindingViewFinder.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtPrivacy;
      AppCompatTextView txtPrivacy = BindingViewFinder.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      AppCompatTextView txtTerms = BindingViewFinder.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // The first argument and pageRoot are the same object, so getRoot and pageRoot return one
      // view.
      return new PurchaseBinding((ConstraintLayout) rootView, bg, bottomInfoGroup, btnBuy,
          btnBuyLight, btnClose, btnGroup, infoGroup, binding_itemLifeTime, binding_itemWeekly,
          linearLayout, linearLayout3, loadingAnim, pageRoot, payInfoList, payList, textView13,
          textView22, textView23, textView24, textView4, txtAccept, txtAnd, txtCancel, txtInfo,
          txtPrivacy, txtTerms);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
