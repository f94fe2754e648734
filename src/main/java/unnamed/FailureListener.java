/*
 * Handles a failed task on behalf of an OfferRowBinding, whose first slot holds the executor and
 * whose second holds the error callback. With no owner, the failure is only logged.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FailureListener implements OnFailureListener
{
    public final OfferRowBinding owner;
    public final int kind;

    public FailureListener(final OfferRowBinding owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A failure listener with no owner (a database write): the failure is only logged. */
    public FailureListener(final int kind) {
        this(null, kind);
    }

    @Override
    public final void onFailure(final Exception ex) {
        final OfferRowBinding owner = this.owner;
        if (owner == null) { android.util.Log.e("FailureListener", "write failed", ex); return; }
        switch (this.kind) {
            default: {
                // For any kind but 0, retryable and network failures are passed to the owner as a
                // null result instead of an error.
                if (ex instanceof RetryableException || ex instanceof NetworkException) {
                    owner.postResult(null);
                    break;
                }
                final String message = ex.getMessage();
                // The error message is reported on the owner's executor, not on the calling
                // thread.
                final Executor executor = (ScheduledExecutorService)owner.first;
                final ErrorCallback callback = (ErrorCallback)owner.second;
                executor.execute(new ErrorReporter(callback, message, 1));
                break;
            }
            case 0: {
                // Kind 0 reports every failure as an error, including retryable and network ones.
                final String message = ex.getMessage();
                final Executor executor = (ScheduledExecutorService)owner.first;
                final ErrorCallback callback = (ErrorCallback)owner.second;
                executor.execute(new ErrorReporter(callback, message, 1));
                break;
            }
        }
    }
}
