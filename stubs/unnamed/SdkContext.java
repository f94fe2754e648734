// Stands in for FacebookSdk's state: the application context once activateApp ran, and the auto-logging switch.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkContext {
    public static final SdkContext instance = new SdkContext();
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static volatile boolean autoLogAppEventsEnabled;
    public static volatile Context context;

    public static Context getApplicationContext() {
        // Null before initialization here, where FacebookSdk throws.
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context applicationContext() {
        return context;
    }
}
