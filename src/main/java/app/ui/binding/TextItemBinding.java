/*
 * Wraps a view that is itself the only bound widget, an AppCompatTextView, with no child lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    private final AppCompatTextView root;
    public final AppCompatTextView textView;

    private TextItemBinding(AppCompatTextView rootView, AppCompatTextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.root;
    }

    public static TextItemBinding bind(View view) {
        // Checked first because casting null would succeed and yield a binding holding nulls.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView textView = (AppCompatTextView) view;
        // root and textView are the same object; any other view type fails the cast above with
        // ClassCastException.
        return new TextItemBinding(textView, textView);
    }
}
