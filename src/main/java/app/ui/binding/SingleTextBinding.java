/*
 * Wraps a layout whose root is itself a single AppCompatTextView, exposing that one view as both
 * getRoot and txtContent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView txtContent;

    private SingleTextBinding(AppCompatTextView rootView, AppCompatTextView root) {
        this.rootView = rootView;
        this.txtContent = root;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static SingleTextBinding bind(View rootView) {
        // The cast runs before the null check. A null view passes the cast as null and reaches the
        // throw, while a non-null view of another type fails with ClassCastException instead.
        AppCompatTextView root = (AppCompatTextView)rootView;
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // The same view becomes both the private root and the public txtContent field.
        return new SingleTextBinding((AppCompatTextView)rootView, root); }
}
