// Stands in for Compose's AndroidComposeView as the pointer-change producer uses it (screenToLocal).
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class AndroidComposeView extends FrameLayout {
    public AndroidComposeView(Context context) {
        super(context);
    }

    /** screenToLocal of a packed (x, y) float offset. */
    public long screenToLocal(long position) {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Only the screen location is subtracted here, while Compose's screenToLocal also undoes
        // the view's scale and rotation.
        float x = Float.intBitsToFloat((int) (position >>> 32)) - loc[0];
        float y = Float.intBitsToFloat((int) position) - loc[1];
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
