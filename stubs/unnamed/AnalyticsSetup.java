// Stands in for PostHogAndroid.setup: keeps the context on the config; nothing is started, nothing is sent.
package unnamed;

import android.content.Context;

public final class AnalyticsSetup {
    public static volatile Context context;

    /**
     * Only stores the context; the config is ignored.
     */
    public static void configure(Context context, AppEnvironment config) {
        AnalyticsSetup.context = context;
    }
}
