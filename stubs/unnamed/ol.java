// Stands in for androidx.viewbinding.ViewBindings (renamed ol; j = findChildViewById).
package unnamed;

import android.view.View;

public final class ol {
    public static View j(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
