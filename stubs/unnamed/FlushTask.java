// Stands in for PostHog's legacy disk-queue flush integration (added by Utils.setupPostHog, run by PreferencesWriteTask case 16).
package unnamed;

import java.util.Iterator;

public final class FlushTask {
    public final FlushContext context;
    public final EventUploader uploader;

    public FlushTask(FlushContext context) {
        this.context = context;
        this.uploader = new EventUploader();
    }

    /** An unreadable entry is dropped from the queue. */
    public void discardEvent(Iterator iterator, Throwable error) {
        iterator.remove();
        context.logger.log("Event dropped" + (error == null ? "." : ": " + error));
    }
}
