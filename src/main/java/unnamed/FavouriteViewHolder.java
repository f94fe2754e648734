/*
 * View holder that keeps the row's binding, so the adapter can fill the row without looking its
 * views up again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of RewardOfferAdapter (item_recent_search). */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final FragmentSearchOfferBinding binding;

    public FavouriteViewHolder(FragmentSearchOfferBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
