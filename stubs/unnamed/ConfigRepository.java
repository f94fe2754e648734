// Stands in for the Facebook SDK's app-settings fetch; the settings server is not reached here, so there are none.
package unnamed;

import android.content.Context;

public final class ConfigRepository {
    public static RemoteConfig fetchConfig(Context context, boolean forceRefresh) {
        return null;
    }
}
