package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Receiver of a game-offers download (CallbackHolder parses the list into
 * Constants.GAME_OFFER_LIST and posts the outcome here on the main thread). A new list is
 * announced through Constants.onSurveysUpdated so the offer lists rebuild; failures are logged.
 */
public final class GameOffersRequest {
    public void onSuccess(ArrayList offers) {
        Constants.onSurveysUpdated.setValue(true);
    }

    public void onEmpty() {
        Log.w("GameOffers", "Game offers response had no list");
    }

    public void onHttpError(Response response) {
        Log.e("GameOffers", "Game offers request failed with code " + response.code());
    }

    public void onFailure(IOException e) {
        Log.e("GameOffers", "Game offers request failed", e);
    }
}
