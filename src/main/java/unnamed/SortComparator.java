package unnamed;

import com.vallalor.superpuntos.models.ProfileSurveySubmission;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.Comparator;
import java.util.Map;

/** 3: offers by points, highest first; 4: profile-survey submissions, newest first. */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 4) {
            long first = ((ProfileSurveySubmission) ((Map.Entry) a).getValue()).getSubmittedAt();
            long second = ((ProfileSurveySubmission) ((Map.Entry) b).getValue()).getSubmittedAt();
            return Long.compare(second, first);
        }
        return Double.compare(((RewardOffer) b).getPoints(), ((RewardOffer) a).getPoints());
    }
}
