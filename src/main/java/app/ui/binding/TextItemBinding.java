package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the only view, so root and textView hold the same AppCompatTextView.
 */
public final class TextItemBinding implements ViewBinding {
    private final AppCompatTextView root;
    public final AppCompatTextView textView;

    private TextItemBinding(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.root = appCompatTextView;
        this.textView = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AppCompatTextView getRoot() {
        return this.root;
    }

    /**
     * No child lookup is needed. A null view throws at once, and a root of another type throws
     * ClassCastException.
     */
    public static TextItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        return new TextItemBinding(appCompatTextView, appCompatTextView);
    }
}
