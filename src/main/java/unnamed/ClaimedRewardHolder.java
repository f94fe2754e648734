/*
 * Wraps a ClaimedRewardBinding so a RecyclerView adapter can recycle the binding's root as a list
 * row.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the cashback withdrawal history (item_cashback). */
public final class ClaimedRewardHolder extends RecyclerView.ViewHolder {
    /**
     * Lets the adapter reach the row's child views without looking them up again.
     */
    public final ClaimedRewardBinding binding;

    public ClaimedRewardHolder(ClaimedRewardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
