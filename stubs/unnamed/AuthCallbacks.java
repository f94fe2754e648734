// Stands in for Firebase Auth's internal operation callbacks (failure status, completed payload).
package unnamed;

import com.google.android.gms.common.api.Status;

public class AuthCallbacks {
    public Status failure;
    public Object result;
    public void failWith(Status status) { failure = status; }
    public void complete(Object payload) { result = payload; }
}
