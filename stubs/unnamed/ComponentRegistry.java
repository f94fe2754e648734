// Stands in for FirebaseApp as the app reaches it (options, components, persistence key); initializeApp also starts the served FirebaseApp, which the real FirebaseMessaging needs.
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    static volatile ComponentRegistry instance;
    public final String id = "[DEFAULT]";
    public final Context applicationContext;
    public final AppOptions options = new AppOptions();
    final Map<Class<?>, Object> components = new HashMap<>();

    ComponentRegistry(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
    }

    public static synchronized ComponentRegistry initializeApp(Context context) {
        if (instance == null) {
            instance = new ComponentRegistry(context);
            try {
                if (FirebaseApp.getApps(instance.applicationContext).isEmpty()) {
                    FirebaseApp.initializeApp(instance.applicationContext, instance.options.toFirebaseOptions());
                }
            } catch (RuntimeException e) {
                Log.w("FirebaseApp", "Served FirebaseApp did not start", e);
            }
        }
        return instance;
    }

    public static ComponentRegistry getInstance() {
        ComponentRegistry app = instance;
        if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return app;
    }

    /** The component of that type (App Check, Play Integrity, Crashlytics), made once on first use; null for others. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == AppCheckManager.class) component = new AppCheckManager(this);
            else if (type == PlayIntegrityComponent.class) component = new PlayIntegrityComponent();
            else if (type == Crashlytics.class) component = new Crashlytics(new CrashlyticsCore());
            else return null;
            components.put(type, component);
        }
        return component;
    }

    public void ensureUsable() {
    }

    public void ensureActive() {
    }

    /**
     * Does nothing in this stub, unlike FirebaseApp.checkNotDeleted, which throws once the app has
     * been deleted.
     */
    public void checkNotDeleted() {
    }

    public boolean isDataCollectionEnabled() {
        // Always true in this stub, unlike FirebaseApp, which reads its automatic data collection
        // setting.
        return true;
    }

    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(options.applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
