// Stands in for the Facebook SDK's crash shield: classes that threw are kept here and skipped later.
package unnamed;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassBlocklist {
    public static final Set<Object> crashingClasses = ConcurrentHashMap.newKeySet(), blocked = crashingClasses;

    public static void handleThrowable(Object owner, Throwable e) {
        crashingClasses.add(owner);
        Log.w("CrashShield", "Blocked " + owner, e);
    }

    public static void block(Object owner, Throwable e) {
        handleThrowable(owner, e);
    }
}
