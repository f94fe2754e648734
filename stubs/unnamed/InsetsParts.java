// Stands in for AndroidX core WindowInsetsCompat internals (Impl base, Insets wrapper, Type mapping).
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

abstract class WindowInsetsCompatBase {
    public final WindowInsets platformInsets;
    /**
     * Drops host, which AndroidX's Impl keeps as its owner.
     */
    WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets insets) { this.platformInsets = insets; }
    public abstract void onRootViewAttached(View v);
    public abstract InsetValues getInsets(int typeMask);
    public abstract InsetValues getInsetsIgnoringVisibility(int typeMask);
    public abstract boolean isVisible(int typeMask);
}

final class InsetValues {
    public final Insets insets;
    InsetValues(Insets insets) { this.insets = insets; }
    static InsetValues of(Insets insets) { return new InsetValues(insets); }
}

final class InsetTypes {
    /** Maps the compat type bits (1 status bars .. 128 display cutout) to WindowInsets.Type bits. */
    static int toPlatformType(int typeMask) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(),
                WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
                WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            if ((typeMask & (1 << i)) != 0) result |= platform[i];
        }
        return result;
    }
}
