/*
 * Chooses the comparison by kind. Kind 4 expects Map.Entry<String, ProfileSurveySubmission> and
 * compares getSubmittedTimestamp with the entries swapped, so the later time comes first. Every
 * other kind casts both sides to RewardOffer.
 */
package unnamed;

import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.Comparator;
import java.util.Map;

/** 3: offers by points, highest first; 4: profile-survey submissions, newest first (an unsubmitted one by its key's time). */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 4) {
            Map.Entry first = (Map.Entry) a, second = (Map.Entry) b;
            return Long.compare(AppUtils.getSubmittedTimestamp((String) second.getKey(), (ProfileSurveySubmission) second.getValue()),
                    AppUtils.getSubmittedTimestamp((String) first.getKey(), (ProfileSurveySubmission) first.getValue()));
        }
        // Arguments swapped for descending points: an offer worth 50 sorts before one worth 20.
        return Double.compare(((RewardOffer) b).getPoints(), ((RewardOffer) a).getPoints());
    }
}
