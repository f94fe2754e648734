/*
 * Keeps the inflated item binding with its row, so an adapter fills the views without new lookups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A similar-offer row of the game offer detail screen. */
public final class GameOfferHolder extends RecyclerView.ViewHolder {
    public final OfferItemBinding binding;

    public GameOfferHolder(OfferItemBinding binding) {
        // The binding's root becomes the recycled itemView.
        super(binding.root);
        this.binding = binding;
    }
}
