// Stands in for Firebase Auth's internal operation base (zzaeo): the state an auth call fills before complete() runs.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.SignedInUser;

public abstract class OperationBase {
    public final int mode;
    public AuthTaskCallback taskCallback;
    public AuthRequest request;
    public SignedInUser tenant;
    public Object listener, user, session, result;
    public UserProfileCallback userProfile = new UserProfileCallback();

    public OperationBase(int mode) {
        this.mode = mode;
    }

    public abstract void execute(TaskCompletionSource source, AuthContext context);

    public abstract void complete();

    public abstract String getOperationName();

    /** Completes the caller's task, when one is attached, with the result. */
    public final void setResult(Object result) {
        this.result = result;
        if (taskCallback != null) taskCallback.source.trySetResult(result);
    }
}
