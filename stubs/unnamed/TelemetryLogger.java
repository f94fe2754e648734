// Stands in for the Google Ads telemetry logger.
package unnamed;

final class TelemetryLogger {
    void d(String message, Throwable t) { android.util.Log.d("Ads", message, t); }
}
