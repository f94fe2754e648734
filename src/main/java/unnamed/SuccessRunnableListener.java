/*
 * Adapts a task success callback to a plain Runnable. The task result is ignored, and a null
 * follow-up makes success a no-op.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Runs the given follow-up when a database write succeeded. */
public final class SuccessRunnableListener implements OnSuccessListener {
    public final Runnable onSuccess;
    public final int kind;

    public SuccessRunnableListener(Runnable onSuccess, int kind) {
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (onSuccess != null) onSuccess.run();
    }
}
