/*
 * Cached thread pool: it creates threads on demand and reuses idle ones for later background work.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared background executor ({@code App.executor}). */
public final class AppExecutors {
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
}
