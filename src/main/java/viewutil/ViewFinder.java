package viewutil;

import android.view.View;
import android.view.ViewGroup;

/** View-binding lookups: a view with the id below one of the root's children, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(final View rootView, final int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            final View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View find(final View rootView, final int id) {
        return findChildViewById(rootView, id);
    }
}
