// Stands in for a Play services remote service proxy.
package unnamed;

import android.os.IBinder;

final class RemoteService extends RemoteServiceStub {
    RemoteService(IBinder remote) { super(remote, "com.google.android.gms.common.internal.IRemoteService"); }
}
