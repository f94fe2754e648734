/*
 * Picks one start-up step by kind each time run is called; the App instance supplies the context
 * and preferences.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.vallalor.superpuntos.application.App;

/**
 * App start and resume work. 1: follow-up of the usage-data collection one second after start;
 * 3: links the stored uid to the session and attribution; 2: the advertising id into
 * App.cachedToken, which the splash sends with the user record; 0 (each resume) has no work the
 * code shows.
 */
public final class AppRunnable implements Runnable {
    public final App app;
    public final int kind;

    public AppRunnable(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                UsageCollector.startBackgroundTask(app);
                break;
            case 2:
                // The advertising-id lookup blocks and is not allowed on the main thread, so this
                // kind must run on a background thread.
                App.cachedToken = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
                break;
            case 3:
                // With no preferences or no stored uid, nothing is linked.
                String uid = app.preferences == null ? null : app.preferences.getString("uid", null);
                if (uid != null) App.updateUserId(uid);
                break;
            default:
                // Kinds without a case, including 0, are only logged.
                Log.d("App", "AppRunnable " + kind);
        }
    }
}
