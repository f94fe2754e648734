// Stands in for Firebase Storage's StorageTask: state changes and listener lists; listeners run on the main thread, also when added after the task ended.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class TransferTask {
    /** 1 new, 2 queued, 4 running, 128 succeeded, 64 failed. */
    public volatile int state = 1;
    public volatile long bytesTransferred, totalByteCount = -1;
    public volatile Exception error;
    public final Listeners successListeners = new Listeners(128);
    public final Listeners failureListeners = new Listeners(64);
    public final Listeners progressListeners = new Listeners(4);

    /** Does the transfer, calling progress() and then finish(). */
    public abstract void run();

    /**
     * Accepts any new state unless the task has already succeeded or failed, whereas Firebase
     * Storage's StorageTask allows only its listed transitions between states.
     */
    public synchronized boolean tryChangeState(int newState) {
        if (state == 128 || state == 64) return false;
        state = newState;
        return true;
    }

    public Snapshot getSnapshot() {
        return new Snapshot(this);
    }

    protected void progress(long transferred, long total) {
        bytesTransferred = transferred;
        totalByteCount = total;
        progressListeners.fire();
    }

    protected void finish(Exception failure) {
        error = failure;
        tryChangeState(failure == null ? 128 : 64);
        (failure == null ? successListeners : failureListeners).fire();
    }

    public static final class Snapshot {
        public final long bytesTransferred, totalByteCount;

        Snapshot(TransferTask task) {
            this.bytesTransferred = task.bytesTransferred;
            this.totalByteCount = task.totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    public interface ProgressListener {
        void onProgress(Snapshot snapshot);
    }

    /** Listeners for one state: success (OnSuccessListener), failure (OnFailureListener) or progress (ProgressListener). */
    public final class Listeners {
        final int firesOn;
        final List<Object> listeners = new ArrayList<>();

        Listeners(int firesOn) {
            this.firesOn = firesOn;
        }

        /**
         * The activity and executor are ignored, so every listener runs on the main looper and
         * stays registered, whereas Firebase Storage runs it on the given executor and drops
         * activity-scoped listeners when the activity stops.
         */
        public void add(Activity activity, Executor executor, Object listener) {
            synchronized (TransferTask.this) {
                listeners.add(listener);
                if (state == firesOn) dispatch(listener);
            }
        }

        void fire() {
            synchronized (TransferTask.this) {
                for (Object listener : listeners) dispatch(listener);
            }
        }

        void dispatch(Object listener) {
            Snapshot snapshot = getSnapshot();
            Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener instanceof OnSuccessListener) ((OnSuccessListener<Snapshot>) listener).onSuccess(snapshot);
                else if (listener instanceof OnFailureListener) ((OnFailureListener) listener).onFailure(failure);
                else if (listener instanceof ProgressListener) ((ProgressListener) listener).onProgress(snapshot);
            });
        }
    }
}
