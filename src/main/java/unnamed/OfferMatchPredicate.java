/*
 * Filters the candidate surveys for the next suggestion.
 */
package unnamed;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.Objects;
import java.util.function.Predicate;

/** A survey other than the one just taken (and not the profile survey). */
public final class OfferMatchPredicate implements Predicate<RewardOffer> {
    public final RewardOffer current;
    public final int kind;

    public OfferMatchPredicate(RewardOffer current, int kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public boolean test(RewardOffer offer) {
        // Profile surveys are always rejected. With no current survey, every other survey passes.
        // Otherwise a survey whose id equals the current one's is dropped, and Objects.equals also
        // treats two null ids as equal.
        return !offer.getProfileSurvey() && (current == null || !Objects.equals(offer.getSurveyId(), current.getSurveyId()));
    }
}
