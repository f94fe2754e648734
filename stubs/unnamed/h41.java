// Stand-in for Play services PackageManagerWrapper (renamed).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class h41 {
    public final Context context;

    public h41(Context context) {
        this.context = context;
    }

    public ApplicationInfo d(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
