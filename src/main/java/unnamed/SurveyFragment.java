/*
 * Builds the surveys tab list from the shared survey offers each time offers() is called.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Surveys tab: the survey offers by rank, with the profile-survey tile first while it is due (as
 * the "see all" survey list shows them).
 */
public class SurveyFragment extends OfferTabFragment {
    @Override
    public String title() {
        return "Encuestas";
    }

    @Override
    public ArrayList<RewardOffer> offers() {
        ArrayList<RewardOffer> offers = new ArrayList<>();
        // Profile-survey entries in the shared list are dropped. The tile is added at index 0 only
        // after sorting, so it appears at most once and the rank sort never moves it.
        for (RewardOffer offer : Constants.OFFER_SURVEY_LIST) if (!Boolean.TRUE.equals(offer.getProfileSurvey())) offers.add(offer);
        offers.sort(Comparator.comparingInt(RewardOffer::getRank));
        if (AppUtils.shouldShowProfileSurveyTile()) offers.add(0, AppUtils.createProfileSurveyOffer());
        return offers;
    }
}
