/*
 * Opens the tapped offer with OfferCardAdapter.openOffer, using the category screen as context, so
 * routing matches a card that has no listener; kind is stored but not read.
 */
package unnamed;

import com.vallalor.superpuntos.activity.home.activity.InventoryCategoryOffersActivity;
import com.vallalor.superpuntos.models.RewardOffer;

/** Offer-card taps of the inventory category screen: the offer opens its detail screen. */
public final class OfferCardClickListener {
    public final InventoryCategoryOffersActivity activity;
    public final int kind;

    public OfferCardClickListener(InventoryCategoryOffersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onOfferClick(RewardOffer offer) {
        OfferCardAdapter.openOffer(activity, offer);
    }
}
