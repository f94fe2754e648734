/*
 * One Observer class shared by several screens. The kind chooses how target is cast and how the
 * screen reacts, so a target of the wrong type for its kind throws ClassCastException. Only kinds
 * 0, 4 and 5 read the emitted value; every other kind treats an emission as a plain change signal.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.List;
import java.util.Objects;

/**
 * Live-data observers of the offer and home screens. Kind 0: the Apptopia offer list changed, so
 * the detail screen takes its offer's new status and events. Kind 1: the balance changed, so the
 * cashback tab redraws it. Kinds 4 and 5: showBanUserDialogLiveData on the USA and non-USA home
 * screen. Kind 9: the survey lists (or the easy-money offers) were refreshed, so the list screens and
 * home tabs rebuild their offers. Kind 6: a favourite was added or removed, so the stored favourite
 * games, offers and surveys are read again (the search results and offer lists mark theirs from them).
 */
public final class SurveysUpdateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public SurveysUpdateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ApptopiaOfferDetailActivity activity = (ApptopiaOfferDetailActivity) target;
                RewardOffer match = null;
                // If value is not a list, or holds no offer with the same id, updateOffer receives
                // null. With duplicate ids, the last match wins.
                if (value instanceof List && activity.offer != null) {
                    for (Object o : (List) value) {
                        if (o instanceof RewardOffer && Objects.equals(((RewardOffer) o).getOfferId(), activity.offer.getOfferId())) {
                            match = (RewardOffer) o;
                        }
                    }
                }
                activity.updateOffer(match);
                return;
            }
            case 1: {
                CashbackFragment fragment = (CashbackFragment) target;
                // The redraw runs only while the fragment's binding is set.
                if (fragment.binding != null) fragment.updateBalanceViews();
                return;
            }
            case 4:
            case 5: {
                Activity activity = (Activity) target;
                // Only a value of exactly Boolean.TRUE shows the dialog, so a null or false
                // emission does nothing. The dialog is never shown on a finishing or destroyed
                // activity.
                if (!Boolean.TRUE.equals(value) || activity.isFinishing() || activity.isDestroyed()) return;
                DialogUtils.showCommonDialog(activity, "Cuenta suspendida",
                        "Tu cuenta fue suspendida por actividad sospechosa. Escríbenos si crees que es un error.",
                        activity.getString(com.vallalor.superpuntos.R.string.ok), null, false, new DialogListener(activity));
                return;
            }
            case 6:
                // The null arguments mean these reads refresh the stored favourites without
                // notifying anyone here.
                AppUtils.fetchFavouriteGames(null);
                AppUtils.fetchFavouriteOffers(null);
                AppUtils.fetchFavouriteSurveys(null);
                return;
            // Every other kind, including 9, lands here and dispatches on the target's runtime
            // type. The first matching type wins, and a target matching none of them is ignored.
            default:
                if (target instanceof ViewMoreFragment) {
                    ViewMoreFragment fragment = (ViewMoreFragment) target;
                    // The refresh needs both binding and adapter. An emission that arrives before
                    // both are set is dropped, not queued.
                    if (fragment.binding != null && fragment.adapter != null) fragment.populateOffers();
                } else if (target instanceof OfferTabFragment) {
                    ((OfferTabFragment) target).refresh();
                } else if (target instanceof RefreshPresenter) {
                    ((RefreshPresenter) target).showSections();
                }
        }
    }
}
