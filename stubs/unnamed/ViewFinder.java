// Stands in for androidx.viewbinding.ViewBindings (the view-binding runtime is not served).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** Returns the first descendant of rootView (not rootView itself) with the given id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
