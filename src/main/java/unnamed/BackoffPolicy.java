/*
 * Tracks exponential backoff with jitter for retries. recordFailure takes a jittered delay from
 * the current delay, sets the next attempt time from the injected clock, doubles the delay up to
 * maxDelayMs and counts the failure. isExhausted reads a configured threshold to decide when to
 * stop. reset restores the initial state, and the mutating methods synchronize on the instance.
 */
package unnamed;

import java.util.Random;

public final class BackoffPolicy {

    public long minFailureCount = 5;

    public long nextAttemptTimeMs = 0;

    public long failureCount;

    public final long initialDelayMs;

    public final long maxDelayMs;

    public final Random random = new Random();

    public final MetricsLogger metricsLogger;

    public final Clock clock;

    public long currentDelayMs;

    public BackoffPolicy(long initialDelayMs, long maxDelayMs, Clock clock, MetricsLogger metricsLogger) {
        this.initialDelayMs = initialDelayMs;
        this.maxDelayMs = maxDelayMs;
        this.metricsLogger = metricsLogger;
        this.failureCount = 0;
        this.clock = clock;
        reset();
    }

    public final synchronized void reset() {
        this.currentDelayMs = this.initialDelayMs;
        this.failureCount = 0;
        this.nextAttemptTimeMs = 0;
    }

    // Current delay with a random jitter of +/- 20%
    public final synchronized long nextDelay() {
        double delay = this.currentDelayMs;
        double jitter = 0.2d * delay;
        long min = (long) (delay - jitter);
        // A uniform value in [min, max] inclusive. For a delay of 1000, jitter is 200, so min is
        // 800 and max is 1200; nextDouble times 401 gives 0 to 400, so the result is 800 to 1200.
        return min + (long) (this.random.nextDouble() * ((long) (delay + jitter) - min + 1L));
    }

    // Schedules the next attempt and doubles the delay up to the maximum
    public final synchronized void recordFailure() {
        long delay = nextDelay();
        this.nextAttemptTimeMs = this.clock.currentTimeMillis() + delay;
        double current = this.currentDelayMs;
        // The delay doubles and is capped, so with max 3000 the sequence 1000 goes to 2000, then
        // 3000, and stays at 3000.
        this.currentDelayMs = Math.min((long) (current + current), this.maxDelayMs);
        this.failureCount++;
        Flag flag = Flags.backoffLoggingEnabled;
        if (((Boolean) ConfigRegistry.instance.flags.get(flag)).booleanValue()) {
            // The log timestamp comes from the system clock, not from the injected clock.
            this.metricsLogger.logBackoff(System.currentTimeMillis(), this.failureCount, this.currentDelayMs, this.minFailureCount, this.maxDelayMs);
        }
    }

    public final boolean isExhausted() {
        synchronized (this) {
            // A negative configured threshold turns exhaustion off entirely.
            if (((Integer) ConfigRegistry.instance.flags.get(Flags.backoffFailureThreshold)).intValue() < 0) {
                return false;
            }
            long count = this.failureCount;
            // Both conditions must hold. With minFailureCount 5 and a threshold of 3, the bound is
            // 5, so the sixth failure counts only once the delay has reached maxDelayMs.
            if (count > Math.max(this.minFailureCount, (long) ((Integer) ConfigRegistry.instance.flags.get(Flags.backoffFailureThreshold)).intValue()) && this.currentDelayMs >= this.maxDelayMs) {
                return true;
            }
            return false;
        }
    }
}
