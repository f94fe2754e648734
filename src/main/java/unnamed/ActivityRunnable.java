/*
 * Carries a background failure to the UI thread: when posted, run hands the stored exception to
 * the callback's onFailure, so both kinds reach the same callback method.
 */
package unnamed;

/**
 * Reports on the UI thread that the incomplete-user request could not be built or read (kind 0
 * while sending, kind 1 while parsing the answer).
 */
public final class ActivityRunnable implements Runnable {
    public final IncompleteUserCallback callback;
    public final Exception error;
    public final int kind;

    public ActivityRunnable(IncompleteUserCallback callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure(error);
    }
}
