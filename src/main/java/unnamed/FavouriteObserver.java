package unnamed;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite offers (kind 0) or surveys (kind 1) changed: the hearts of the shown search results
 * follow. The live data holds ids or offers; offers count by their survey or offer id.
 */
public final class FavouriteObserver implements Observer<Object> {
    public final SearchOfferFragment fragment;
    public final int kind;

    public FavouriteObserver(SearchOfferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (fragment.rewardAdapter == null || !(value instanceof List)) return;
        ArrayList<String> ids = new ArrayList<>();
        for (Object o : (List) value) {
            if (o instanceof RewardOffer) ids.add(kind == 1 ? ((RewardOffer) o).getSurveyId() : ((RewardOffer) o).getOfferId());
            else if (o != null) ids.add(o.toString());
        }
        fragment.rewardAdapter.updateFavourites(ids);
    }
}
