/*
 * Fetches the Crashlytics wrapper from the component registry. getInstance throws a
 * NullPointerException with a message when the registry has none, so the null return is never
 * reached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Crashlytics {
    public final CrashlyticsCore component;

    public Crashlytics(CrashlyticsCore component) {
        this.component = component;
    }

    public static Crashlytics getInstance() {
        final Crashlytics instance =
                (Crashlytics) ComponentRegistry.getInstance().get(Crashlytics.class);
        if (instance == null) {
            Intrinsics.throwJavaNpe("FirebaseCrashlytics component is not present.");
            return null;
        }
        return instance;
    }
}
