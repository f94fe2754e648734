// Stands in for Firebase Storage's task scheduler executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor uploadExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "storage-upload");
        thread.setDaemon(true);
        return thread;
    });
}
