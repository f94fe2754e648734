/*
 * Keeps the inflated item binding with its row, so an adapter fills the views without new lookups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A similar-offer row of the inventory offer detail screen. */
public final class InventoryOfferHolder extends RecyclerView.ViewHolder {
    public final OfferItemBinding binding;

    public InventoryOfferHolder(OfferItemBinding binding) {
        // The binding's root becomes the recycled itemView.
        super(binding.root);
        this.binding = binding;
    }
}
