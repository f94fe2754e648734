/*
 * Carries one game-offers outcome as an untyped value and unpacks it in run(). The value is cast
 * to the type its kind implies, so the producer must pair each kind with the matching value.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Hands a game-offers result to its request on the main thread (CallbackHolder posts it):
 * kind 19 the network failure, kind 20 the parsed offers, kind 21 an unsuccessful HTTP response.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final GameOffersRequest request;
    public final Object value;

    public TaggedRunnable(int kind, GameOffersRequest request, Object value) {
        this.kind = kind;
        this.request = request;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                request.onFailure((IOException) value);
                return;
            case 20:
                request.onSuccess((ArrayList) value);
                return;
            // Any kind other than 19 or 20 is treated as an HTTP error response.
            default:
                request.onHttpError((Response) value);
        }
    }
}
