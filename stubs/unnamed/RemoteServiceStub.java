// Stands in for a Play services binder proxy base.
package unnamed;

import android.os.IBinder;

class RemoteServiceStub extends ServiceProxy {
    RemoteServiceStub(IBinder remote, String descriptor) { super(remote, descriptor); }
}
