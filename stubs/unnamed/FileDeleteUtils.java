// Stands in for a library grab-bag: AndroidX collection's DELETED marker and PostHog's legacy-queue file helpers.
package unnamed;

import java.io.File;
import java.io.IOException;

final class FileDeleteUtils {
    static final Object DELETED = new Object();

    /** The legacy queue file is flushed only when it exists. */
    static boolean prepareFile(FlushContext context, File file) { return file.exists(); }

    static void deleteFile(FlushContext context, File file) {
        if (!file.delete()) context.logger.log("Error deleting file: " + file.getName() + '.');
    }

    /** Network errors other than an unknown host are worth a retry. */
    static boolean isRetryable(IOException e) { return !(e instanceof java.net.UnknownHostException); }
}
