/*
 * Lets a profile request that failed before it was sent be reported on the UI thread; run passes
 * the stored exception to the callback's onFailure for every kind.
 */
package unnamed;

import com.vallalor.superpuntos.models.UserProfileApiResponse;

/** Reports a request that could not even be built (0 create, 1 lookup, 2 password, 3 update user) on the UI thread. */
public final class ApiErrorRunnable implements Runnable {
    public final UserProfileApiResponse callback;
    public final Exception error;
    public final int kind;

    public ApiErrorRunnable(UserProfileApiResponse callback, Exception error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onFailure(error);
    }
}
