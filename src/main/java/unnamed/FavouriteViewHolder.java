package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of RewardOfferAdapter (item_recent_search). */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final FragmentSearchOfferBinding binding;

    public FavouriteViewHolder(FragmentSearchOfferBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
