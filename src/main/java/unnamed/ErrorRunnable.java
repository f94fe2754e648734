/*
 * Runnable that hands a stored exception to the onFailure method of a game-offers request.
 */
package unnamed;

import java.io.IOException;

/** Tells a game-offers request, on the main thread, that reading the response failed. */
public final class ErrorRunnable implements Runnable {
    public final GameOffersRequest request;
    public final Exception error;
    public final int kind;

    public ErrorRunnable(GameOffersRequest request, Exception error, int kind) {
        this.request = request;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // onFailure takes an IOException, so any other exception is wrapped with the original kept
        // as its cause.
        request.onFailure(error instanceof IOException ? (IOException) error : new IOException(error));
    }
}
