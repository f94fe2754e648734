// Stands in for Firebase Auth's internal user-record builder.
package unnamed;

import com.google.firebase.auth.internal.zzad;

public final class TaskUtils {
    public static zzad fromUser(Object user, Object session) {
        return new zzad();
    }
}
