// Stands in for the PostHog logs config the logcat reader checks.
package unnamed;

public final class AppConfig {
    public boolean logcatEnabled;
}
