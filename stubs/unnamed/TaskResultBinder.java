// Stands in for a Play services result binder (IStatusCallback stub).
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the remote answers on; it completes the task source. */
final class TaskResultBinder extends Binder implements IInterface {
    final int kind;
    final TaskCompletionSource source;

    TaskResultBinder(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * No onTransact override here, so no call from the remote completes the source.
     */
    @Override
    public IBinder asBinder() { return this; }
}
