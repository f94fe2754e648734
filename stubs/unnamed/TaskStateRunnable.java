// Stands in for Firebase Storage's scheduled task runnable: kind 2 runs an upload.
package unnamed;

public final class TaskStateRunnable implements Runnable {
    public final TransferTask task;
    public final int kind;

    public TaskStateRunnable(TransferTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
