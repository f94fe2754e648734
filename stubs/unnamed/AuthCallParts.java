// Stands in for Play services / Firebase Auth remote-call parts named by TypedWrapper (GmsClient service proxy, result binder, request parcel, auth result callbacks).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The request sent with the remote call (a SafeParcelable). */
class ParcelableRequest extends SafeParcelableBase {
    /**
     * Writes nothing, unlike a real SafeParcelable, which writes its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}

final class AuthApiClient {}

final class AuthServiceProxy extends ServiceProxy {
    AuthServiceProxy(IBinder remote) { super(remote, "com.google.firebase.auth.api.internal.IFirebaseAuthService"); }
}

final class AuthServiceClient extends ServiceClient {}

/** The binder the service answers on; it completes the task source. */
final class TaskResultStub extends Binder implements IInterface {
    final int kind;
    final TaskCompletionSource source;

    TaskResultStub(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public IBinder asBinder() { return this; }
}

interface ChainableStringSetter {}

final class AuthResultData implements ChainableStringSetter {}
