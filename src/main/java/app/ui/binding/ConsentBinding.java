/*
 * Holds the views of a consent screen built on a ConstraintLayout. bind looks up thirteen child
 * IDs in a fixed order and aborts at the first null result, throwing with that ID's resource name.
 * The root itself is cast rather than looked up and fills both getRoot and the public root field.
 * Several fields carry names that differ from the IDs they are filled from, so map fields to
 * layout IDs through bind, not by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class ConsentBinding implements ViewBinding {
    /**
     * Same instance as the public root field; both come from casting the view handed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with ID bg; there is no lookup of an ID named bgImage.
     */
    public final AppCompatImageView bgImage;
    public final ConstraintLayout bottomGroup;
    public final ConstraintLayout bottomInfoGroup;
    public final AppCompatButton btnNext;
    public final AppCompatImageView imageView21;
    public final AppCompatImageView imageView22;
    public final AppCompatImageView imageView23;
    public final LinearLayout linearLayout2;
    /**
     * Not found by ID: it is the root view itself, so root and getRoot() return the same object.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView txtAccept;
    public final AppCompatTextView txtAnd;
    /**
     * Filled from ID txtHint2; no ID named txtHint is searched for.
     */
    public final AppCompatTextView txtHint;
    public final AppCompatTextView txtPrivacy;
    public final AppCompatTextView txtTerms;

    private ConsentBinding(ConstraintLayout rootView, AppCompatImageView bg, ConstraintLayout bottomGroup,
                          ConstraintLayout bottomInfoGroup, AppCompatButton btnNext, AppCompatImageView imageView21,
                          AppCompatImageView imageView22, AppCompatImageView imageView23, LinearLayout linearLayout2,
                          ConstraintLayout root, AppCompatTextView txtAccept, AppCompatTextView txtAnd,
                          AppCompatTextView txtHint, AppCompatTextView txtPrivacy, AppCompatTextView txtTerms) {
        this.rootView = rootView;
        this.bgImage = bg;
        this.bottomGroup = bottomGroup;
        this.bottomInfoGroup = bottomInfoGroup;
        this.btnNext = btnNext;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.linearLayout2 = linearLayout2;
        this.root = root;
        this.txtAccept = txtAccept;
        this.txtAnd = txtAnd;
        this.txtHint = txtHint;
        this.txtPrivacy = txtPrivacy;
        this.txtTerms = txtTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing every ID below in its subtree.
     * The first absent ID, in lookup order, raises NullPointerException, and a root of another
     * type raises ClassCastException.
     */
    public static ConsentBinding bind(View rootView) {
        int id;
        // A break leaves this block with id naming the failed view and reaches the throw after it.
        // Success returns from inside the block.
        missingId: {
        id = R.id.bg;
        AppCompatImageView bg = BindingViewFinder.findChildViewById(rootView, R.id.bg);
        if (bg == null) {
            break missingId;
        }
        id = R.id.bottomGroup;
        ConstraintLayout bottomGroup = BindingViewFinder.findChildViewById(rootView, R.id.bottomGroup);
        if (bottomGroup == null) {
            break missingId;
        }
        // The layout IDs mix snake_case and camelCase, for example bottom_info_group and btn_next.
        // The fields are all camelCase, so search layouts by the R.id name, not by the field.
        id = R.id.bottom_info_group;
        ConstraintLayout bottomInfoGroup = BindingViewFinder.findChildViewById(rootView, R.id.bottom_info_group);
        if (bottomInfoGroup == null) {
            break missingId;
        }
        id = R.id.btn_next;
        AppCompatButton btnNext = BindingViewFinder.findChildViewById(rootView, R.id.btn_next);
        if (btnNext == null) {
            break missingId;
        }
        id = R.id.imageView21;
        AppCompatImageView imageView21 = BindingViewFinder.findChildViewById(rootView, R.id.imageView21);
        if (imageView21 == null) {
            break missingId;
        }
        id = R.id.imageView22;
        AppCompatImageView imageView22 = BindingViewFinder.findChildViewById(rootView, R.id.imageView22);
        if (imageView22 == null) {
            break missingId;
        }
        id = R.id.imageView23;
        AppCompatImageView imageView23 = BindingViewFinder.findChildViewById(rootView, R.id.imageView23);
        if (imageView23 == null) {
            break missingId;
        }
        id = R.id.linearLayout2;
        LinearLayout linearLayout2 = BindingViewFinder.findChildViewById(rootView, R.id.linearLayout2);
        if (linearLayout2 == null) {
            break missingId;
        }
        // Cast after eight lookups succeed. A root of the wrong type that also misses bg reports
        // the missing bg ID, not a ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        id = R.id.txtAccept;
        AppCompatTextView txtAccept = BindingViewFinder.findChildViewById(rootView, R.id.txtAccept);
        if (txtAccept == null) {
            break missingId;
        }
        id = R.id.txtAnd;
        AppCompatTextView txtAnd = BindingViewFinder.findChildViewById(rootView, R.id.txtAnd);
        if (txtAnd == null) {
            break missingId;
        }
        id = R.id.txtHint2;
        AppCompatTextView txtHint = BindingViewFinder.findChildViewById(rootView, R.id.txtHint2);
        if (txtHint == null) {
            break missingId;
        }
        id = R.id.txtPrivacy;
        AppCompatTextView txtPrivacy = BindingViewFinder.findChildViewById(rootView, R.id.txtPrivacy);
        if (txtPrivacy == null) {
            break missingId;
        }
        id = R.id.txtTerms;
        AppCompatTextView txtTerms = BindingViewFinder.findChildViewById(rootView, R.id.txtTerms);
        if (txtTerms == null) {
            break missingId;
        }
        // rootView is cast again here and passed alongside root; both arguments are the same
        // object.
        return new ConsentBinding((ConstraintLayout)rootView, bg, bottomGroup, bottomInfoGroup, btnNext, imageView21, imageView22, imageView23, linearLayout2, root, txtAccept, txtAnd, txtHint, txtPrivacy, txtTerms); }
        // Resolves the int ID to its package:type/entry name for the exception message. An ID
        // unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
