// Stands in for Play services BaseProxy (interface token, one-way transact).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** BaseProxy: writes the interface token and sends one-way transactions to the remote binder. */
class ServiceProxy {
    final IBinder remote;
    final String descriptor;

    ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    void transact(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Wraps RemoteException unchecked; Play services' BaseProxy lets it propagate.
            throw new IllegalStateException(e);
        } finally { data.recycle(); }
    }
}
