/*
 * Observer that rebuilds the favourite state of the result rows from all three favourite live data
 * whenever one of them changes.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.helper.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite offers (kind 0) or surveys (kind 1) changed: the hearts of the shown search results
 * follow. updateFavourites matches every row against one list, so it gets the stored ids of all
 * kinds (surveys, games, offers); the live data hold ids.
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
        // With no adapter there are no rows to update, so the change is ignored.
        if (fragment.rewardAdapter == null) return;
        ArrayList<String> ids = new ArrayList<>();
        // The value passed in is ignored and all three lists are read, in the order surveys,
        // games, offers; a value that is not a List, such as null, adds nothing.
        for (Object list : new Object[] {Constants.favouriteSurveyLiveData.getValue(), Constants.favouriteGameLiveData.getValue(), Constants.favouriteOfferLiveData.getValue()}) {
            // Null entries are skipped and the rest are turned into strings; an id found in more
            // than one list is kept each time.
            if (list instanceof List) for (Object o : (List) list) if (o != null) ids.add(o.toString());
        }
        fragment.rewardAdapter.updateFavourites(ids);
    }
}
