/*
 * Keeps one activity row's generated binding, so the adapter can fill that row's views whenever it
 * is bound.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the user's activity list (item_activity). */
public final class ActivityViewHolder extends RecyclerView.ViewHolder {
    public final ActivityItemBinding binding;

    public ActivityViewHolder(ActivityItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
