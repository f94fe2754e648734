// Stands in for PostHog's logger as the renamed code calls it.
package unnamed;

public interface AnalyticsLogger {
    void log(String message);
}
