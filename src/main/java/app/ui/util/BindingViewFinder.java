package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view bindings' one lookup: finds a descendant of rootView by id (rootView itself excluded),
 * null when absent.
 */
public final class BindingViewFinder {
    private BindingViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
