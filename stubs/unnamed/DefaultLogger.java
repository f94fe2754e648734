// Stands in for PostHog PostHogAndroidLogger.
package unnamed;

final class DefaultLogger implements AnalyticsLogger {
    final AppEnvironment env;
    DefaultLogger(AppEnvironment env) { this.env = env; }

    /**
     * Logs every message, with env unused; PostHog's Android logger writes only when debug is
     * enabled in its config.
     */
    @Override
    public void log(String message) { android.util.Log.d("PostHog", message); }
}
