// Stands in for PostHog Android's replay-queue integration: holds the queue sink and is added to the config's interceptors (Utils.setupPostHog).
package unnamed;

import android.content.Context;

public final class SinkHolder {
    public final Context context;
    public final AppEnvironment env;
    public final Object client;
    public FlushSink sink = holder -> holder.flushed++;
    public int flushed;

    public SinkHolder(Context context, AppEnvironment env, Object client) {
        this.context = context;
        this.env = env;
        this.client = client;
    }

    public interface FlushSink {
        void onFlushed(SinkHolder holder);
    }
}
