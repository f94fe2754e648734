/*
 * Reacts to the option picked in the hide-suggestions dialog by hiding two views of the fragment's
 * message holder.
 */
package unnamed;

import android.view.View;

/**
 * Answer to "¿Quieres ocultar la lista de sugerencias?" on the non-USA home tab (kind 5): "Sí"
 * hides the suggestions block and its show/hide label; "No" leaves it.
 */
public final class ConfirmCallback implements DialogCallback {
    public final RefreshPresenterAlt fragment;
    public final int kind;

    public ConfirmCallback(RefreshPresenterAlt fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(int option) {
        // Only option 0 acts; a null holder is skipped so that no view is touched.
        if (option != 0 || fragment.messageHolder == null) return;
        ((View) fragment.messageHolder.messageContainer).setVisibility(View.GONE);
        ((View) fragment.messageHolder.toggleLabel).setVisibility(View.GONE);
    }
}
