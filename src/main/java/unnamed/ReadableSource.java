/*
 * Closeable source that reads into a ReadBuffer up to a limit, with a timeout policy.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(ReadBuffer buffer, long limit);

    TimeoutPolicy timeout();
}
