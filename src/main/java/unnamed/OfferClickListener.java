/*
 * The new flag is the opposite of the current one, and a null favourite counts as not favourite,
 * so the first tap on such an offer marks it. Kind 0 stores the change by game id; any other kind
 * stores it by offer id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.vallalor.superpuntos.models.RewardOffer;

/**
 * Favourite heart of the similar-offer rows (kind 0 game, kind 1 inventory offer): flips the
 * offer's favourite flag, animates the heart and stores the change in the user's favourites.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final RewardOffer offer;
    public final int kind;

    public OfferClickListener(RewardOffer offer, int kind) {
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean favourite = !Boolean.TRUE.equals(offer.getFavourite());
        offer.setFavourite(favourite);
        // The tapped view must be the heart ImageView, since it is cast before it is animated.
        AppUtils.animateFavouriteIcon((ImageView) view, favourite, null);
        if (kind == 0) {
            if (favourite) AppUtils.addGameToFavourites(offer.getGameId());
            else AppUtils.removeGameFromFavourites(offer.getGameId());
        } else {
            if (favourite) AppUtils.addOfferToFavourites(offer.getOfferId());
            else AppUtils.removeOfferFromFavourites(offer.getOfferId());
        }
    }
}
