/*
 * Adapts a BackgroundJob to Runnable so an executor can run it; kind is stored but run ignores it.
 */
package unnamed;

/** Runs a BackgroundJob on App.executor (AppUtils.runInBackground). */
public final class JobRunnable implements Runnable {
    public final BackgroundJob job;
    public final int kind;

    public JobRunnable(BackgroundJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        job.run();
    }
}
