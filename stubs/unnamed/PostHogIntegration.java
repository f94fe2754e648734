// Stands in for a PostHog Android integration base.
package unnamed;

import android.content.Context;

/** PostHog integrations: each holds the context and config it was installed with. */
class PostHogIntegration {
    final Context context;
    final AppEnvironment env;

    PostHogIntegration(Context context, AppEnvironment env) {
        this.context = context;
        this.env = env;
    }
}
