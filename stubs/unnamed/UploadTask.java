// Stands in for a background upload job as PreferencesWriteTask (kind 8) runs it: the callback gets the source's data while one semaphore permit is held.
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

public final class UploadTask {
    public Semaphore semaphore;
    public UploadCallback callback;
    public Supplier<Object> source;
}
