/*
 * Answers window insets queries by passing them straight to the platform WindowInsets: each type
 * mask is converted with InsetTypes.toPlatformType, and the platform result is wrapped as
 * InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class InsetsApi30Impl extends WindowInsetsCompatBase {

    /**
     * One shared compat wrapper around the platform's consumed insets, built once with null as the
     * view.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsApi30Impl(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public final void onRootViewAttached(View v) {
        // Api30 doesn't need to do anything at root view attaching.
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.of(platformInsets.getInsets(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        // Unlike getInsets, this reports the insets of bars even while they are hidden.
        return InsetValues.of(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetTypes.toPlatformType(typeMask));
    }
}
