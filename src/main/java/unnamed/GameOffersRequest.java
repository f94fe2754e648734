/*
 * Builds and enqueues one GET for the user's game offers, then handles its four possible outcomes:
 * a list, no list, an HTTP error or a transport failure.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A game-offers download for the signed-in user, and its receiver (CallbackHolder parses the list into
 * Constants.GAME_OFFER_LIST and posts the outcome here on the main thread). A new list is
 * announced through Constants.onSurveysUpdated so the offer lists rebuild; failures are logged.
 */
public final class GameOffersRequest {
    /** Asks the game feed for the user's games, with a CallbackHolder as the call's callback. */
    public void send() {
        // HttpUrl encodes the user id as a query parameter; Constants.USER must be non-null, or
        // getUid throws before any request is sent.
        HttpUrl url = HttpUrl.get(Constants.URL_GAME_OFFERS).newBuilder().addQueryParameter("user_id", Constants.USER.getUid()).build();
        // enqueue returns at once; OkHttp runs the call on its own thread, and the CallbackHolder
        // tagged 1 routes the result back here.
        AppUtils.httpClient.newCall(new Request.Builder().url(url).get().build()).enqueue(new CallbackHolder(this, 1));
    }

    public void onSuccess(ArrayList offers) {
        Constants.onSurveysUpdated.setValue(true);
    }

    public void onEmpty() {
        Log.w("GameOffers", "Game offers response had no list");
    }

    /**
     * Covers replies that arrived with a failing status, as distinct from onFailure, where no
     * response exists.
     */
    public void onHttpError(Response response) {
        Log.e("GameOffers", "Game offers request failed with code " + response.code());
    }

    /**
     * Transport-level failure, such as no connection or a timeout.
     */
    public void onFailure(IOException e) {
        Log.e("GameOffers", "Game offers request failed", e);
    }
}
