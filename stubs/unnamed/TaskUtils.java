// Stands in for Firebase Auth's internal user-record builder.
package unnamed;

import com.google.firebase.auth.internal.SignedInUser;

public final class TaskUtils {
    public static SignedInUser fromUser(Object user, Object session) {
        // Both arguments are ignored here; Firebase Auth fills the user from the record it is
        // given.
        return new SignedInUser();
    }
}
