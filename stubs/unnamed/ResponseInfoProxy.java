// Stands in for Google Mobile Ads' IResponseInfo proxy.
package unnamed;

import android.os.IBinder;

public final class ResponseInfoProxy extends ProxyBase implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
