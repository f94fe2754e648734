/*
 * Ties a CallbackRequest to its owner and, for a positive delay, schedules an IndexedRunnable on
 * the scheduler in milliseconds; cancel stops that timer and reports the request to the owner as
 * finished with false.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledCallback {
    public final CallbackOwner owner;
    public final CallbackRequest request;
    public volatile ScheduledFuture<?> scheduledFuture;
    public final AtomicBoolean fired = new AtomicBoolean(false);

    public ScheduledCallback(CallbackOwner owner, ScheduledExecutorService scheduler, long delay, CallbackRequest request) {
        this.request = request;
        this.owner = owner;
        // a non-positive delay means no timer is scheduled
        if (delay > 0L) {
            scheduledFuture = scheduler.schedule(
                    new IndexedRunnable(20, this, owner, request, false),
                    delay,
                    TimeUnit.MILLISECONDS
            );
        }
    }

    public final void cancel() {
        // Only the first caller to flip fired gets through, so repeated or concurrent cancels
        // reach finish at most once.
        if (fired.compareAndSet(false, true)) {
            // Null when the delay was zero or negative, since nothing was scheduled.
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            owner.finish(request, false);
        }
    }
}
