/*
 * Gives typed access to the views of the activity_select_language layout: a bar binding, back and
 * confirm buttons, the language list container, a top group and a title. Callers either inflate
 * the layout through one of the two inflate methods or wrap an already-inflated view with bind.
 * Both inflate methods end in bind, which looks up each required child in a fixed order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;
import app.ui.widget.AdBarBinding;

public final class SelectLanguageBinding implements ViewBinding {
  @NonNull
  public final AdBarBinding adBar;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnConfirm;

  @NonNull
  public final LinearLayout langList;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * containerLayout receives the same object as rootLayout, because bind passes the root view for
   * both.
   */
  private SelectLanguageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AdBarBinding adBar, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatImageButton btnConfirm, @NonNull LinearLayout langList,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout topGroup,
      @NonNull AppCompatTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.adBar = adBar;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.langList = langList;
    this.containerLayout = containerLayout;
    this.topGroup = topGroup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root; with
    // true, LayoutInflater would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation, and only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception
    int id;
    // A failed lookup breaks out of this block past the return, so the code after it runs only
    // when a view is missing.
    missingId: {
      id = R.id.adBar;
      View adBarView = BindingViewFinder.findChildViewById(rootView, id);
      if (adBarView == null) {
        break missingId;
      }
      AdBarBinding adBar = AdBarBinding.bind(adBarView);

      id = R.id.btnBack;
      AppCompatImageButton btnBack =
          BindingViewFinder.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatImageButton btnConfirm =
          BindingViewFinder.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.langList;
      LinearLayout langList = BindingViewFinder.findChildViewById(rootView, id);
      if (langList == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check, and id is not changed, so a later failure
      // still reports its own id.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.topGroup;
      ConstraintLayout topGroup =
          BindingViewFinder.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle =
          BindingViewFinder.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // once all lookups have succeeded.
      return new SelectLanguageBinding((ConstraintLayout) rootView, adBar, btnBack, btnConfirm,
          langList, containerLayout, topGroup, txtTitle);
    }
    // Names the first id whose lookup failed, e.g. if langList is present but topGroup is not, the
    // message ends with the full resource name of topGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Declared after the methods but assigned in the constructor like the other fields; it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout topGroup;
}
