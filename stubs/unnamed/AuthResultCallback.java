// Stands in for Firebase Auth's internal result callback of an operation.
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.Executor;

public final class AuthResultCallback {
    public final AuthRequest request;
    public final Executor executor;
    public Object result;
    public Status failure;

    public AuthResultCallback(AuthRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    public void onResult(Object result) {
        this.result = result;
    }

    public void onFailure(Status status) {
        this.failure = status;
    }
}
