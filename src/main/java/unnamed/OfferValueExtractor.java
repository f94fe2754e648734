/*
 * Gives the sort key that orders candidate surveys.
 */
package unnamed;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.function.ToDoubleFunction;

/** Sort key of the next survey to suggest: higher points come first. */
public final class OfferValueExtractor implements ToDoubleFunction<RewardOffer> {
    public final int kind;

    public OfferValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(RewardOffer offer) {
        // Negating the points turns an ascending sort into highest first: surveys worth 500 and
        // 200 get keys -500 and -200, so the 500-point survey sorts first.
        return -offer.getPoints();
    }
}
