/*
 * Immutable pair of a view and an untyped callback, so one value carries both.
 */
package unnamed;

import android.view.View;

/** Pairs a view with the callback an effect registered for it (ActionDispatcher kind 15). */
public final class ViewCallbackBinding {
    public final View view;
    public final Object callback;

    public ViewCallbackBinding(View view, Object callback) {
        this.view = view;
        this.callback = callback;
    }
}
