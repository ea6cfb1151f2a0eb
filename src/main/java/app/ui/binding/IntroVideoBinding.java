/*
 * Binds the intro screen layout, which holds a video view, a next button, three images, accept,
 * terms and privacy texts, and the layouts that contain them. Only bind is provided, so callers
 * inflate the layout themselves and pass in its root. bind looks up each child id in a fixed order
 * and leaves the labelled block at the first null lookup, then throws with that id's resource
 * name. The root view fills two fields, rootView and rootView1, so they always refer to the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.animechat.ai.gp.R;

import app.ui.util.BindingViewFinder;

public final class IntroVideoBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; it is the same object as the public rootView1.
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
     * Looked up under the id intro_video.
     */
    @NonNull
    public final VideoView introVideo;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * Public alias of the root view, not a child found by id; it is assigned from the same cast as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootView1;

    @NonNull
    public final AppCompatTextView txtAccept;

    @NonNull
    public final AppCompatTextView txtAnd;

    @NonNull
    public final AppCompatTextView txtHint2;

    @NonNull
    public final AppCompatTextView txtPrivacy;

    @NonNull
    public final AppCompatTextView txtTerms;

    /**
     * Instances come only from bind, which passes a value for every argument only after each
     * lookup has succeeded.
     */
    private IntroVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomGroup,
            @NonNull ConstraintLayout bottomInfoGroup, @NonNull AppCompatButton btnNext,
            @NonNull AppCompatImageView imageView21, @NonNull AppCompatImageView imageView22,
            @NonNull AppCompatImageView imageView23, @NonNull VideoView introVideo,
            @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout rootView1,
            @NonNull AppCompatTextView txtAccept, @NonNull AppCompatTextView txtAnd,
            @NonNull AppCompatTextView txtHint2, @NonNull AppCompatTextView txtPrivacy,
            @NonNull AppCompatTextView txtTerms) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.bottomInfoGroup = bottomInfoGroup;
        this.btnNext = btnNext;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.introVideo = introVideo;
        this.linearLayout2 = linearLayout2;
        this.rootView1 = rootView1;
        this.txtAccept = txtAccept;
        this.txtAnd = txtAnd;
        this.txtHint2 = txtHint2;
        this.txtPrivacy = txtPrivacy;
        this.txtTerms = txtTerms;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break out of this block skips the return and falls through to the throw below, with id
        // set to the lookup that failed.
        missingId: {
            id = R.id.bottomGroup;
            ConstraintLayout bottomGroup = BindingViewFinder.findChildViewById(rootView, id);
            if (bottomGroup == null) {
                break missingId;
            }

            // Layout ids mix styles (bottomGroup, bottom_info_group, btn_next), so each constant
            // must match the layout exactly; a field name does not always equal its id.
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

            id = R.id.intro_video;
            VideoView introVideo = BindingViewFinder.findChildViewById(rootView, id);
            if (introVideo == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = BindingViewFinder.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // rootView1 comes from the root itself, not from a lookup, so it has no null check and
            // can never cause the missing-view error; a root that is not a ConstraintLayout fails
            // here with ClassCastException.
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

            // This screen's hint id is txtHint2, which differs from the hint id used by the
            // privacy binding.
            id = R.id.txtHint2;
            AppCompatTextView txtHint2 = BindingViewFinder.findChildViewById(rootView, id);
            if (txtHint2 == null) {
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

            // The same root object is passed twice, once as rootView and once as rootView1.
            return new IntroVideoBinding((ConstraintLayout) rootView, bottomGroup, bottomInfoGroup,
                    btnNext, imageView21, imageView22, imageView23, introVideo, linearLayout2,
                    rootView1, txtAccept, txtAnd, txtHint2, txtPrivacy, txtTerms);
        }
        // id holds the last value assigned before the break: if every view up to intro_video is
        // found but linearLayout2 is not, id is R.id.linearLayout2 and the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
