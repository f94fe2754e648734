/*
 * Runnable that reports an empty game-offers response to its request.
 */
package unnamed;

/** Tells a game-offers request, on the main thread, that the response held no offer list. */
public final class EmptyResultRunnable implements Runnable {
    public final GameOffersRequest request;
    public final int kind;

    public EmptyResultRunnable(GameOffersRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked; every run calls onEmpty once.
        request.onEmpty();
    }
}
