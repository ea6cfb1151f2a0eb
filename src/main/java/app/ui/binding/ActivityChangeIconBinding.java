/*
 * Wires the views of the change-icon screen layout into typed fields so callers can reach them
 * without looking each one up. inflate builds the layout from R.layout.activity_change_icon and
 * hands it to bind. bind looks up each required child by ID and builds the binding only when every
 * lookup succeeds. The layout's root view is cast to ConstraintLayout and serves both as
 * rootLayout and as the value getRoot returns. Callers either inflate a fresh layout or call bind
 * on a view they already hold.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

/**
 * Holds one reference per view; every field is final and set once by the private constructor, so a
 * binding always describes a single layout instance.
 */
public final class ActivityChangeIconBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageButton btnBack;
   @NonNull
   public final ConstraintLayout btnLogout;
   @NonNull
   public final GridLayout iconList;
   @NonNull
   public final LinearLayout infoGroup;
   @NonNull
   public final ConstraintLayout pageRoot;
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Same object as rootLayout, kept private and exposed only through getRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ConstraintLayout titleBar;
   @NonNull
   public final AppCompatTextView txtBtnYes;
   @NonNull
   public final TextView txtInfo;
   @NonNull
   public final AppCompatTextView txtTitle;

   /**
    * Reached only from bind, which has already checked that no argument is null; the root view is
    * passed twice, as rootView and again as rootLayout.
    */
   private ActivityChangeIconBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton btnBack, @NonNull ConstraintLayout btnLogout, @NonNull GridLayout iconList, @NonNull LinearLayout infoGroup, @NonNull ConstraintLayout pageRoot, @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView txtBtnYes, @NonNull TextView txtInfo, @NonNull AppCompatTextView txtTitle) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.btnLogout = btnLogout;
      this.iconList = iconList;
      this.infoGroup = infoGroup;
      this.pageRoot = pageRoot;
      this.rootLayout = rootLayout;
      this.titleBar = titleBar;
      this.txtBtnYes = txtBtnYes;
      this.txtInfo = txtInfo;
      this.txtTitle = txtTitle;
   }

   @NonNull
   public static ActivityChangeIconBinding bind(@NonNull View view) {
      // missingId is updated before each lookup, so when a lookup returns null and the nested
      // checks fall through, it still names the ID that failed; for example, if btnBack and
      // btn_logout are found but iconList is not, missingId holds R.id.iconList.
      int missingId = R.id.btnBack;
      AppCompatImageButton btnBack = BindingViewFinder.findChildViewById(view, R.id.btnBack);
      if (btnBack != null) {
         missingId = R.id.btn_logout;
         ConstraintLayout btnLogout = BindingViewFinder.findChildViewById(view, R.id.btn_logout);
         if (btnLogout != null) {
            missingId = R.id.iconList;
            GridLayout iconList = BindingViewFinder.findChildViewById(view, R.id.iconList);
            if (iconList != null) {
               missingId = R.id.infoGroup;
               LinearLayout infoGroup = BindingViewFinder.findChildViewById(view, R.id.infoGroup);
               if (infoGroup != null) {
                  missingId = R.id.pageRoot;
                  ConstraintLayout pageRoot = BindingViewFinder.findChildViewById(view, R.id.pageRoot);
                  if (pageRoot != null) {
                     // rootLayout needs no lookup because it is the passed view itself; the cast
                     // throws ClassCastException if that view is not a ConstraintLayout.
                     ConstraintLayout rootLayout = (ConstraintLayout)view;
                     missingId = R.id.titleBar;
                     ConstraintLayout titleBar = BindingViewFinder.findChildViewById(view, R.id.titleBar);
                     if (titleBar != null) {
                        missingId = R.id.txtBtnYes;
                        AppCompatTextView txtBtnYes = BindingViewFinder.findChildViewById(view, R.id.txtBtnYes);
                        if (txtBtnYes != null) {
                           missingId = R.id.txtInfo;
                           TextView txtInfo = BindingViewFinder.findChildViewById(view, R.id.txtInfo);
                           if (txtInfo != null) {
                              missingId = R.id.txtTitle;
                              AppCompatTextView txtTitle = BindingViewFinder.findChildViewById(view, R.id.txtTitle);
                              if (txtTitle != null) {
                                 return new ActivityChangeIconBinding(rootLayout, btnBack, btnLogout, iconList, infoGroup, pageRoot, rootLayout, titleBar, txtBtnYes, txtInfo, txtTitle);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the resource name of that ID goes into the
      // exception message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityChangeIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates without attaching and adds the view by hand afterwards, so it is added at
      // most once; parent is still passed so the inflated root gets layout params suited to it.
      View view = inflater.inflate(R.layout.activity_change_icon, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
