/*
 * Sorts by getRewardTimestamp with a and b swapped, so the larger timestamp comes first: a reward
 * at 200 sorts before one at 100.
 */
package unnamed;

import com.vallalor.superpuntos.models.ClaimedReward;

import java.util.Comparator;

/** Claimed rewards newest first (kind 5), by CashbackFragment.getRewardTimestamp. */
public final class RewardComparator implements Comparator<ClaimedReward> {
    public final int kind;

    public RewardComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ClaimedReward a, ClaimedReward b) {
        return Long.compare(CashbackFragment.getRewardTimestamp(null, b), CashbackFragment.getRewardTimestamp(null, a));
    }
}
