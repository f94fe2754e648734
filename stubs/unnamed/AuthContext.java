// Stands in for Firebase Auth's internal API context: the client and the executor results come back on.
package unnamed;

import java.util.concurrent.Executor;

public final class AuthContext {
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;
    public AuthClient client;
}
