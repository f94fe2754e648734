// Stands in for PostHog Android's network-capture integration.
package unnamed;

import android.content.Context;

final class NetworkMonitor extends PostHogIntegration {
    NetworkMonitor(Context context, AppEnvironment env) { super(context, env); }
}
