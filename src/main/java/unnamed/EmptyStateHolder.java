/*
 * Plain view holder for an offer list's empty row; it keeps no fields of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The empty-state row of an offer list. */
public final class EmptyStateHolder extends RecyclerView.ViewHolder {
    public EmptyStateHolder(View view) {
        super(view);
    }
}
