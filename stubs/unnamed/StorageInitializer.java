// Stands in for PostHog Android's storage-init integration.
package unnamed;

import android.content.Context;

final class StorageInitializer extends PostHogIntegration {
    final ClientHolder client;

    StorageInitializer(Context context, AppEnvironment env, ClientHolder client) {
        super(context, env);
        this.client = client;
    }
}
