// Stands in for PostHogConfig as the renamed PostHog code reads it (logger, queue paths, batch size, Gson); postHogConfig() is the served PostHogConfig the served Gson adapters take.
package unnamed;

import android.util.Log;

import com.posthog.PostHogConfig;

import java.lang.reflect.Constructor;

public class FlushContext {
    public final String apiKey, host;
    /**
     * Every message reaches logcat in this stub; PostHog's Android logger writes only when the
     * config's debug flag is on.
     */
    public AnalyticsLogger logger = message -> Log.d("PostHog", message);
    public NetworkState networkState;
    public String storagePath, fileNamePrefix = "events";
    public int maxBatchSize = 50;
    PostHogConfig postHogConfig;
    PostHogGsonFactory gsonFactory;

    public FlushContext(String apiKey, String host) {
        this.apiKey = apiKey;
        this.host = host;
    }

    /** A served PostHogConfig with this key and host and PostHog's defaults (its Kotlin defaults constructor, mask -4). */
    public synchronized PostHogConfig postHogConfig() {
        if (postHogConfig == null) {
            try {
                for (Constructor<?> c : PostHogConfig.class.getConstructors()) {
                    if (!c.isSynthetic()) continue;
                    Class<?>[] types = c.getParameterTypes();
                    Object[] args = new Object[types.length];
                    for (int i = 2; i < types.length - 2; i++) {
                        if (types[i] == boolean.class) args[i] = false;
                        else if (types[i] == int.class) args[i] = 0;
                    }
                    args[0] = apiKey;
                    args[1] = host;
                    args[types.length - 2] = -4;
                    postHogConfig = (PostHogConfig) c.newInstance(args);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return postHogConfig;
    }

    public synchronized PostHogGsonFactory gsonFactory() {
        if (gsonFactory == null) gsonFactory = new PostHogGsonFactory(this);
        return gsonFactory;
    }
}
