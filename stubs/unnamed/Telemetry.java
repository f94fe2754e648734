// Stands in for Google Ads telemetry.
package unnamed;

final class Telemetry {
    static final Telemetry shared = new Telemetry();
    final TelemetryLogger logger = new TelemetryLogger();
}
