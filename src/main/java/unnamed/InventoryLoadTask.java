/*
 * Kind 1 does blocking network work with execute(), so it must run off the main thread; it then
 * posts a new kind 0 task to reach the main looper. The callback fires in every case: on a list,
 * an unsuccessful reply, a null parse result or any exception. A failed load leaves the previous
 * INVENTORY_OFFER_LIST in place.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.RewardOffer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 0: tells the callback the inventory is ready (main thread). 1: loads the USA offer inventory
 * (GET URL_OFFER_INVENTORY?user_id=uid, a JSON list of offers) into INVENTORY_OFFER_LIST, keeps
 * the easy-money offers apart, then runs kind 0. The hearts follow the stored favourites, as the
 * game download marks its own.
 */
public final class InventoryLoadTask implements Runnable {
    public final InventoryLoadCallback callback;
    public final int kind;

    public InventoryLoadTask(InventoryLoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // A null callback is allowed; the load still updates the shared list.
            if (callback != null) callback.onLoaded();
            return;
        }
        HttpUrl url = HttpUrl.get(Constants.URL_OFFER_INVENTORY).newBuilder()
                .addQueryParameter("user_id", Constants.USER.getUid()).build();
        // try-with-resources closes the response on every path, releasing its connection.
        try (Response response = AppUtils.httpClient.newCall(new Request.Builder().url(url).get().build()).execute()) {
            if (response.isSuccessful()) {
                // The TypeToken gives Gson the element type; a body of JSON null parses to null
                // and skips the update.
                ArrayList<RewardOffer> offers = new Gson().fromJson(response.body().string(), new TypeToken<ArrayList<RewardOffer>>() { }.getType());
                if (offers != null) {
                    Object favourites = Constants.favouriteOfferLiveData.getValue();
                    // Every offer's flag is set, true or false, so no heart carries over; a
                    // favourites value that is not a List marks none.
                    for (RewardOffer offer : offers) offer.setFavourite(favourites instanceof List && ((List<?>) favourites).contains(offer.getOfferId()));
                    // Replaced whole rather than merged, so offers missing from the reply drop
                    // out.
                    Constants.INVENTORY_OFFER_LIST = offers;
                    AppUtils.filterApptopiaOffers(offers);
                }
            }
        } catch (Exception e) {
            // Any exception, parse errors included, is only logged; the callback below still runs.
            Log.e("AppUtils", "offer inventory load failed", e);
        }
        // A new kind 0 task carries the callback over to the main thread.
        new Handler(Looper.getMainLooper()).post(new InventoryLoadTask(callback, 0));
    }
}
