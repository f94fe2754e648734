// Stands in for the Facebook SDK's fetched app settings.
package unnamed;

public final class RemoteConfig {
    public boolean enabled;
}
