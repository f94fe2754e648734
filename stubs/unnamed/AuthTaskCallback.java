// Stands in for Firebase Auth's internal callback that ties an operation to its task.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthTaskCallback {
    public final int kind;
    public final Object operation;
    public final TaskCompletionSource source;

    public AuthTaskCallback(int kind, Object operation, TaskCompletionSource source) {
        this.kind = kind;
        this.operation = operation;
        this.source = source;
    }
}
