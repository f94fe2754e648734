/*
 * Looks up the icon, title and message of an empty-state layout once and keeps them in fields.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;

/** View binding of layout_empty_state (icon, title, message); kind 15 is the home section's empty row. */
public final class EmptyStateBinding {
    public final int kind;
    public final View container;
    public final View icon;
    public final View title;
    public final View message;

    public EmptyStateBinding(View container, int kind) {
        this.kind = kind;
        this.container = container;
        // findViewById returns null for an id the container lacks, and the field then stays null.
        icon = container.findViewById(R.id.ivEmptyIcon);
        title = container.findViewById(R.id.tvEmptyTitle);
        message = container.findViewById(R.id.tvEmptyMessage);
    }

    public static EmptyStateBinding bind(View container) {
        // bind always uses kind 0.
        return new EmptyStateBinding(container, 0);
    }
}
