/*
 * Passes the stored exception to the callback's onFailure when run, which logs it and goes on with
 * registration.
 */
package unnamed;

/** Reports a failed incomplete-user request on the UI thread. */
public final class IncompleteUserErrorRunnable implements Runnable {
    public final IncompleteUserCallback callback;
    public final Exception error;
    public final int kind;

    public IncompleteUserErrorRunnable(IncompleteUserCallback callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure(error);
    }
}
