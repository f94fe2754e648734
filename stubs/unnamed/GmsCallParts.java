// Stands in for Play services remote-call helpers (client version constant, binder parcel writes) named by the renamed RemoteCall bodies.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

final class ClientConstants {
    static final int VERSION = 12451000;
}

final class ParcelUtils {
    /** Writes the callback's binder, or null. */
    static void writeCallback(Parcel parcel, Object callback) {
        parcel.writeStrongBinder(callback instanceof IInterface ? ((IInterface) callback).asBinder() : null);
    }
}

/** The bound service's binder proxy (one-way requests). */
final class ServiceStub extends ProxyBase {
    ServiceStub(android.os.IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
