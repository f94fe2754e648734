// Stand-in for AndroidX EditorInfoCompat calls (renamed).
package unnamed;

import android.view.inputmethod.EditorInfo;
import androidx.core.view.inputmethod.EditorInfoCompat;

public final class EditorInfoHelper {
    public static void setInitialText(EditorInfo info, String text) {
        EditorInfoCompat.setInitialSurroundingText(info, text);
    }

    public static void setHandwritingEnabled(EditorInfo info, boolean enabled) {
        EditorInfoCompat.setStylusHandwritingEnabled(info, enabled);
    }
}
