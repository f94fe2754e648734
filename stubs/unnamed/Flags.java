// Stands in for Play services backoff flags.
package unnamed;

public final class Flags {
    public static final Flag backoffLoggingEnabled = new Flag("backoff_logging_enabled", Boolean.FALSE);
    public static final Flag backoffFailureThreshold = new Flag("backoff_failure_threshold", -1);
}
