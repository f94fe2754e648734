// Stands in for PostHog Android package-info helpers.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

final class PackageHelper {
    static PackageInfo getPackageInfo(Context context, AppEnvironment env) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            env.logger.log("Error getting package info: " + e + '.');
            return null;
        }
    }

    /**
     * Calls getLongVersionCode on every API level, while PostHog's helper falls back to
     * versionCode below API 28, where getLongVersionCode does not exist.
     */
    static long getVersionCodeLong(PackageInfo info) { return info.getLongVersionCode(); }
}
