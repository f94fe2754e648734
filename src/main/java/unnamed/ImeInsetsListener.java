/*
 * Used as a window-insets listener, it pads the given view by the system-bar insets on the left,
 * top and right, and by a chosen bottom. The insets are returned unconsumed, so children still
 * receive them.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Pads the screen root by the system bars and the keyboard (bottom only when asked). */
public final class ImeInsetsListener implements OnApplyWindowInsetsListener {
    public final View root;
    public final boolean includeBottomInset;

    public ImeInsetsListener(View root, boolean includeBottomInset) {
        this.root = root;
        this.includeBottomInset = includeBottomInset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        // With a nav bar of 48 and a keyboard of 300, the bottom is 300 either way; with the
        // keyboard hidden it is 48 when the flag is set and 0 when it is not. So the keyboard
        // always pads, and the nav bar only when asked.
        int bottom = includeBottomInset ? Math.max(bars.bottom, ime.bottom) : ime.bottom;
        view.setPadding(bars.left, bars.top, bars.right, bottom);
        return insets;
    }
}
