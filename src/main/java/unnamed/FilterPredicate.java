/*
 * A predicate whose test depends on kind: kind 11 reads the offer's profileSurvey flag, and every
 * other kind only checks for null.
 */
package unnamed;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.function.Predicate;

/** 3: non-null favourite ids; 11: the profile-survey tile, dropped once surveys are unlocked. */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Kind 11 casts the item to RewardOffer, so any other item type throws ClassCastException.
        if (kind == 11) return ((RewardOffer) item).getProfileSurvey();
        return item != null;
    }
}
