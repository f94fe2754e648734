/*
 * Handles clicks for three unrelated views, chosen by kind, with the three untyped slots cast per
 * branch. Kind 1 closes a countdown dialog, kind 0 sends a cashback withdrawal, and any other kind
 * toggles a reward offer's favourite. Each slot must hold the exact type its branch casts to, or
 * onClick throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.ClaimedReward;
import com.vallalor.superpuntos.models.RewardOffer;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener
{
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.kind) {
            case 1: {
                ((CountdownHandle)first).cancel();
                ((AlertDialog)second).dismiss();
                // The dismiss callback is optional. A null third slot just stops the countdown and
                // closes the dialog.
                final DismissCallback dismissCallback = (DismissCallback)third;
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                    return;
                }
                break;
            }
            case 0: {
                final CashbackRedeemActivity activity = (CashbackRedeemActivity)first;
                final PopupDialog popupDialog = (PopupDialog)second;
                final ClaimedReward claimedReward = (ClaimedReward)third;
                // The popup closes and a progress dialog opens before the request is sent. The
                // enqueued OfferRowBinding, built with code 8, receives the response.
                popupDialog.dismiss();
                DialogUtils.showProgressDialog(activity, "Enviando");
                // Both timestamps are replaced with the shared empty map before the request is
                // built.
                final Map empty = EmptyMapHolder.EMPTY;
                claimedReward.setCreatedAt(empty);
                claimedReward.setUpdatedAt(empty);
                try {
                    // The body carries the user's hashed uid, the claimed coin amount and is_dev
                    // false, and it is posted as JSON to the wallet withdrawal URL.
                    final JSONObject payload = new JSONObject();
                    payload.put("hashed_uid", Constants.USER.getUid());
                    payload.put("coins", claimedReward.getClaimedAmount());
                    payload.put("is_dev", false);
                    final RequestBody body = RequestBody.create(payload.toString(), CashbackRedeemActivity.JSON_MEDIA_TYPE);
                    final Request.Builder builder = new Request.Builder();
                    builder.url(Constants.URL_REQUEST_WALLET_WITHDRAWAL);
                    builder.method("POST", body);
                    final Request request = new Request(builder);
                    AppUtils.httpClient.newCall(request).enqueue(new OfferRowBinding(activity, claimedReward, false, 8));
                }
                catch (Exception ex) {
                    // Building the JSON or the request can throw, for example a JSONException from
                    // put. In that case the progress dialog is closed and the failure dialog
                    // shown, so no request is sent.
                    Log.e("CASHBACK_REDEEM", "Wallet withdrawal request build failed: " + ex.getMessage(), ex);
                    DialogUtils.dismissProgressDialog();
                    activity.showFailureDialog(claimedReward);
                    break;
                }
                break;
            }
            default: {
                final FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder)third;
                final RewardOfferAdapter rewardOfferAdapter = (RewardOfferAdapter)first;
                final RewardOffer rewardOffer = (RewardOffer)second;
                // The flag flips and the icon animates at once. With no adapter helper the change
                // stays local and nothing is saved.
                rewardOffer.setFavourite(!rewardOffer.getFavourite());
                AppUtils.animateFavouriteIcon((AppCompatImageView)favouriteViewHolder.binding.favouriteIcon, rewardOffer.getFavourite(), null);
                if (rewardOfferAdapter.helper == null) {
                    return;
                }
                // Surveys, games and inventory offers are saved by their own ids, checked in that
                // order. An offer of any other type keeps only the local toggle.
                if (rewardOffer.isSurvey()) {
                    if (rewardOffer.getFavourite()) {
                        AppUtils.addSurveyToFavourites(rewardOffer.getSurveyId());
                        return;
                    }
                    AppUtils.removeSurveyFromFavourites(rewardOffer.getSurveyId());
                }
                else if (rewardOffer.isGame()) {
                    if (rewardOffer.getFavourite()) {
                        AppUtils.addGameToFavourites(rewardOffer.getGameId());
                        return;
                    }
                    AppUtils.removeGameFromFavourites(rewardOffer.getGameId());
                }
                else if (rewardOffer.getType() == Constants.OFFER_TYPE_INVENTORY_OFFER) {
                    if (rewardOffer.getFavourite()) {
                        AppUtils.addOfferToFavourites(rewardOffer.getOfferId());
                        return;
                    }
                    AppUtils.removeOfferFromFavourites(rewardOffer.getOfferId());
                }
            }
        }
    }
}
