// Stands in for the Play services backoff metrics logger.
package unnamed;

public interface MetricsLogger {
    void logBackoff(long timeMs, long failureCount, long delayMs, long minFailureCount, long maxDelayMs);
}
