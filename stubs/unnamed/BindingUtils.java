// Stands in for androidx.viewbinding.ViewBindings (a second renaming of ViewFinder).
package unnamed;

import android.view.View;

public final class BindingUtils {
    public static View findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
