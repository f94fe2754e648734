/*
 * Carries an untyped target and argument to the UI thread. Run casts both, so callers must pair
 * kind 24 with a String and any other kind with an IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Reports an incomplete-user request outcome on the UI thread: kind 24 the server's refusal
 * message, kind 25 the network failure.
 */
public final class ArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ArgRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        IncompleteUserCallback callback = (IncompleteUserCallback) target;
        // Any kind other than 24 takes the failure branch.
        if (kind == 24) {
            callback.onError((String) argument);
        } else {
            callback.onFailure((IOException) argument);
        }
    }
}
