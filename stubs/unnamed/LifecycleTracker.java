// Stands in for PostHog Android's activity lifecycle integration.
package unnamed;

import android.content.Context;

final class LifecycleTracker extends PostHogIntegration {
    LifecycleTracker(Context context, AppEnvironment env) { super(context, env); }
}
