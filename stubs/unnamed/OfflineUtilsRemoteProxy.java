// Stands in for Google Mobile Ads' IOfflineUtils proxy.
package unnamed;

import android.os.IBinder;

public final class OfflineUtilsRemoteProxy extends ProxyBase implements OfflineUtils {
    public OfflineUtilsRemoteProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 0);
    }
}
