/*
 * Compares an old and a new item list for DiffUtil, position by position. When an item callback is
 * given, identity and contents are both left to it. Otherwise two claimed rewards are the same row
 * when their OfferListAdapter.claimKey values are equal, and other items when equals holds.
 * Contents match only when both positions hold the very same object.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.vallalor.superpuntos.models.ClaimedReward;

import java.util.List;
import java.util.Objects;

/**
 * Synchronous diff of two item lists. With an item callback (offer cards) it decides identity and
 * contents; without one, claimed rewards are matched by OfferListAdapter.claimKey and other items
 * by equals.
 */
public final class OfferDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;
    public final DiffUtil.ItemCallback itemCallback;

    public OfferDiffCallback(List oldItems, List newItems) {
        this(oldItems, newItems, null);
    }

    public OfferDiffCallback(List oldItems, List newItems, DiffUtil.ItemCallback itemCallback) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.itemCallback = itemCallback;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems.get(oldPosition), newItem = newItems.get(newPosition);
        if (itemCallback != null) return itemCallback.areItemsTheSame(oldItem, newItem);
        if (oldItem instanceof ClaimedReward && newItem instanceof ClaimedReward) {
            // Two claimed-reward objects built from separate responses are different instances,
            // but they still keep one row when their keys are equal.
            return OfferListAdapter.claimKey((ClaimedReward) oldItem).equals(OfferListAdapter.claimKey((ClaimedReward) newItem));
        }
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldItems.get(oldPosition), newItem = newItems.get(newPosition);
        // Without a callback only reference identity counts, so an equal but newly built object is
        // reported as changed and its row is rebound.
        return itemCallback != null ? itemCallback.areContentsTheSame(oldItem, newItem) : oldItem == newItem;
    }
}
