/*
 * Holds the views of one language list row: a flag image and a checkbox inside a ConstraintLayout.
 * bind looks up both children, throwing with the resource name of the first one missing, then uses
 * the root view itself for both getRoot and the public root field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.util.BindingViewFinder;

import com.animechat.ai.gp.R;

public final class LanguageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView imgFlag;
    public final AppCompatCheckBox langItemCb;
    /**
     * Same object as rootView, assigned from the same cast in bind.
     */
    public final ConstraintLayout root;

    private LanguageItemBinding(ConstraintLayout rootView, AppCompatImageView imgFlag, AppCompatCheckBox langItemCb,
                               ConstraintLayout root) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.langItemCb = langItemCb;
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing imgFlag and langItemCb. A
     * missing imgFlag is reported even if langItemCb is also absent, since lookups stop at the
     * first null.
     */
    public static LanguageItemBinding bind(View rootView) {
        int id;
        missingId: {
        id = R.id.imgFlag;
        AppCompatImageView imgFlag = BindingViewFinder.findChildViewById(rootView, R.id.imgFlag);
        if (imgFlag == null) {
            break missingId;
        }
        id = R.id.langItemCb;
        AppCompatCheckBox langItemCb = BindingViewFinder.findChildViewById(rootView, R.id.langItemCb);
        if (langItemCb == null) {
            break missingId;
        }
        // Cast after both lookups, so a root of the wrong type fails with ClassCastException only
        // when both children exist.
        ConstraintLayout root = (ConstraintLayout) rootView;
        return new LanguageItemBinding((ConstraintLayout)rootView, imgFlag, langItemCb, root); }
        // Builds the message from the failing ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
        .concat(missingId));
    }
}
