package unnamed;

import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.function.ToDoubleFunction;

public final class RewardValueExtractor implements ToDoubleFunction {
    public final int kind;

    public RewardValueExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final double applyAsDouble(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RewardOffer) obj).getRank();
            default:
                return ((ClaimedReward) obj).getClaimedAmount();
        }
    }
}
