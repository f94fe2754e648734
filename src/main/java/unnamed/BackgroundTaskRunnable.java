/*
 * Wraps a BackgroundTask for an executor, optionally guarded by a shared flag.
 */
package unnamed;

/** Runs a background task on App's executor; with checkExecuting, not while another such request is running. */
public final class BackgroundTaskRunnable implements Runnable {
    public final BackgroundTask task;
    public final boolean checkExecuting;

    public BackgroundTaskRunnable(BackgroundTask task, boolean checkExecuting) {
        this.task = task;
        this.checkExecuting = checkExecuting;
    }

    @Override
    public void run() {
        // compareAndSet lets only one guarded task run; a second one arriving meanwhile is
        // dropped, not queued.
        if (checkExecuting && !AppUtils.isRequestInProgress.compareAndSet(false, true)) return;
        try {
            task.run();
        } finally {
            // Resets the flag even when the task throws, so later requests are not locked out.
            if (checkExecuting) AppUtils.isRequestInProgress.set(false);
        }
    }
}
