// Stands in for the Facebook SDK's AppEventsLogger.activateApp: marks the SDK started; the activation is counted, nothing is sent.
package unnamed;

import android.app.Application;

public final class EventActivation {
    public static volatile int activations;

    public static void activateApp(Application application, String applicationId) {
        SdkContext.context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        SdkContext.initialized.set(true);
        activations++;
    }
}
