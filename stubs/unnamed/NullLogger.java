// Stands in for PostHog PostHogNoOpLogger.
package unnamed;

final class NullLogger implements AnalyticsLogger {
    @Override
    public void log(String message) {}
}
