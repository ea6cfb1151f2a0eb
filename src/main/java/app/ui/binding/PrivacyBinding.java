/*
 * Binds the privacy layout, which holds an image list, a masking image, a next button, three
 * images, hint, accept, terms and privacy texts, and their containers. Only bind is provided, so
 * callers inflate the layout and pass its root. bind walks the child ids in a fixed order, leaves
 * the labelled block at the first null lookup and throws with that id's resource name. On success,
 * the private constructor stores every view, and the root fills both rootView and rootView1.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class PrivacyBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; rootView1 holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomGroup;

    @NonNull
    public final ConstraintLayout bottomInfoGroup;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatImageView imageView21;

    @NonNull
    public final AppCompatImageView imageView22;

    @NonNull
    public final AppCompatImageView imageView23;

    /**
     * The list found under the id imgList; it appears only in this binding, not in the intro
     * binding that shares the other bottom views.
     */
    @NonNull
    public final RecyclerView imgList;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Looked up under the id mask2; it is the last child lookup before the root is assigned to
     * rootView1.
     */
    @NonNull
    public final AppCompatImageView mask2;

    /**
     * Public alias of the root view, taken directly from the argument to bind instead of being
     * looked up by id.
     */
    @NonNull
    public final ConstraintLayout rootView1;

    @NonNull
    public final AppCompatTextView txtAccept;

    @NonNull
    public final AppCompatTextView txtAnd;

    @NonNull
    public final AppCompatTextView txtHint;

    @NonNull
    public final AppCompatTextView txtPrivacy;

    @NonNull
    public final AppCompatTextView txtTerms;

    /**
     * Private, so every instance passes through bind's checks; argument order must match the call
     * at the end of bind, because several adjacent parameters share a type and a swap would still
     * compile.
     */
    private PrivacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomGroup, @NonNull ConstraintLayout bottomInfoGroup,
            @NonNull AppCompatButton btnNext, @NonNull AppCompatImageView imageView21,
            @NonNull AppCompatImageView imageView22, @NonNull AppCompatImageView imageView23,
            @NonNull RecyclerView imgList, @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatImageView mask2, @NonNull ConstraintLayout rootView1,
            @NonNull AppCompatTextView txtAccept, @NonNull AppCompatTextView txtAnd,
            @NonNull AppCompatTextView txtHint, @NonNull AppCompatTextView txtPrivacy,
            @NonNull AppCompatTextView txtTerms) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.bottomInfoGroup = bottomInfoGroup;
        this.btnNext = btnNext;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imgList = imgList;
        this.linearLayout2 = linearLayout2;
        this.mask2 = mask2;
        this.rootView1 = rootView1;
        this.txtAccept = txtAccept;
        this.txtAnd = txtAnd;
        this.txtHint = txtHint;
        this.txtPrivacy = txtPrivacy;
        this.txtTerms = txtTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves this block with id still set to the failing lookup, skipping the return
        // and reaching the throw.
        missingId: {
            id = R.id.bottomGroup;
            // If the layout has a different widget type under this id, this line fails with
            // ClassCastException rather than the missing-view message.
            ConstraintLayout bottomGroup = BindingViewFinder.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            id = R.id.bottom_info_group;
            ConstraintLayout bottomInfoGroup = BindingViewFinder.findChildViewById(rootView, id);
            if (bottomInfoGroup == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = BindingViewFinder.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.imageView21;
            AppCompatImageView imageView21 = BindingViewFinder.findChildViewById(rootView, id);
            if (imageView21 == null) {
                break missingId;
            }

            id = R.id.imageView22;
            AppCompatImageView imageView22 = BindingViewFinder.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            AppCompatImageView imageView23 = BindingViewFinder.findChildViewById(rootView, id);
            if (imageView23 == null) {
                break missingId;
            }

            // A RecyclerView lookup; its adapter and layout manager are not set here and stay the
            // caller's job.
            id = R.id.imgList;
            RecyclerView imgList = BindingViewFinder.findChildViewById(rootView, id);
            if (imgList == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = BindingViewFinder.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.mask2;
            AppCompatImageView mask2 = BindingViewFinder.findChildViewById(rootView, id);
            if (mask2 == null) {
                break missingId;
            }

            // This step cannot fail through a null check, since the root is always present; a
            // non-ConstraintLayout root instead throws ClassCastException here, before the text
            // lookups run.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

            // This screen's hint id is txtHint, while the intro binding uses txtHint2.
            id = R.id.txtHint;
            AppCompatTextView txtHint = BindingViewFinder.findChildViewById(rootView, id);
            if (txtHint == null) {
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

            // Reached only when all fourteen lookups have returned views; rootView and rootView1
            // receive the same object.
            return new PrivacyBinding((ConstraintLayout) rootView, bottomGroup, bottomInfoGroup,
                    btnNext, imageView21, imageView22, imageView23, imgList, linearLayout2, mask2,
                    rootView1, txtAccept, txtAnd, txtHint, txtPrivacy, txtTerms);
        }
        // For example, with every child present except txtHint, id equals R.id.txtHint here and
        // the message ends with id/txtHint, even if later views such as txtTerms are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
