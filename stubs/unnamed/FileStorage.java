// Stands in for PostHog Android queue file storage.
package unnamed;

import android.content.Context;

/** PostHog's queue storage under the config's paths. */
final class FileStorage {
    final Context context;
    final AppEnvironment env;

    FileStorage(Context context, AppEnvironment env) {
        this.context = context;
        this.env = env;
    }
}
