// Stand-in for WorkManager's TaskExecutor and Play services' direct task executor (renamed), merged with Kotlin's coerceIn (clamp).
package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    /** Runs the task on the calling thread. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    /** value limited to min..max. */
    public static int clamp(int value, int min, int max) {
        // Unlike Kotlin's coerceIn, min above max does not throw here.
        return value < min ? min : Math.min(value, max);
    }
}
