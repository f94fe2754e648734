/*
 * Rebuilds CashbackFragment's claimed-reward list from a snapshot, hands the adapter a copy, stops
 * the shimmer and reapplies the selected filter. An error only stops the shimmer and leaves the
 * previous list in place.
 */
package unnamed;

import com.vallalor.superpuntos.models.ClaimedReward;

import java.util.ArrayList;

/**
 * The user's claimed rewards (claimedreward where userId is the uid) for the cashback tab
 * (kind 6): they become the adapter's full list, the chosen filter is applied again and the
 * shimmer ends.
 */
public final class QueryCallback implements ValueListener {
    public final CashbackFragment fragment;
    public final int kind;

    public QueryCallback(CashbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        // Cleared first, so a repeated callback replaces the list instead of appending to it.
        fragment.claimedRewards.clear();
        for (SnapshotNode child : snapshot.getChildren()) {
            ClaimedReward reward = child.getValue(ClaimedReward.class);
            // Children that do not map to ClaimedReward come back null and are skipped.
            if (reward != null) fragment.claimedRewards.add(reward);
        }
        // A copy, so a later clear of claimedRewards does not empty the adapter's list.
        fragment.adapter.context = new ArrayList<>(fragment.claimedRewards);
        CashbackFragment.hideShimmer(fragment);
        // A null binding means the view is gone, and filtering needs the view.
        if (fragment.binding != null) fragment.applyFilter(fragment.selectedFilter);
    }

    @Override
    public void onFetchError(FetchError error) {
        CashbackFragment.hideShimmer(fragment);
    }
}
