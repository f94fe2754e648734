/*
 * Supplies the games tab: a fixed title and a sorted copy of the shared game offer list.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.Comparator;

/** Games tab: the game offers, A to Z as the "see all" games list sorts them. */
public class GameFragment extends OfferTabFragment {
    @Override
    public String title() {
        return "Juegos";
    }

    @Override
    public ArrayList<RewardOffer> offers() {
        // Sorting works on this copy, so the shared Constants.GAME_OFFER_LIST keeps its own order.
        ArrayList<RewardOffer> offers = new ArrayList<>(Constants.GAME_OFFER_LIST);
        // Case-insensitive by name; a null name sorts as the empty string.
        offers.sort(Comparator.comparing(o -> o.getGameName() == null ? "" : o.getGameName().toLowerCase()));
        return offers;
    }
}
