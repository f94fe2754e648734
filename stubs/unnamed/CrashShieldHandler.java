// Stands in for the Facebook SDK's crash shield as AutoEventSetupTask names it (same list as ClassBlocklist).
package unnamed;

import java.util.Set;

public final class CrashShieldHandler {
    public static final Set<Object> crashingObjects = ClassBlocklist.crashingClasses;

    public static void handleThrowable(Object owner, Throwable e) {
        ClassBlocklist.handleThrowable(owner, e);
    }
}
