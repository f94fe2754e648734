/*
 * Maps an item to a double chosen by kind. Kind 0 reads a RewardOffer's rank; any other kind reads
 * a ClaimedReward's claimed amount.
 */
package unnamed;

import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.function.ToDoubleFunction;

public final class RewardValueExtractor implements ToDoubleFunction {
    public final int kind;

    public RewardValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final double applyAsDouble(Object item) {
        switch (this.kind) {
            case 0:
                // The item must be of the type the kind expects, or the cast throws
                // ClassCastException.
                return ((RewardOffer) item).getRank();
            default:
                return ((ClaimedReward) item).getClaimedAmount();
        }
    }
}
