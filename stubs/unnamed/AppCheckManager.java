// Stands in for Firebase App Check (DefaultFirebaseAppCheck): holds the installed provider factory and the auto-refresh setting; no token is ever requested here.
package unnamed;

public final class AppCheckManager {
    public final ComponentRegistry app;
    public AppCheckProviderFactory providerFactory;
    public final Refresher refresher = new Refresher();

    public AppCheckManager(ComponentRegistry app) {
        this.app = app;
    }

    public static final class Refresher {
        public boolean autoRefreshEnabled;
    }
}
