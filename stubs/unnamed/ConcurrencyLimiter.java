// Stand-in for a renamed concurrency limiter (holds its permit count).
package unnamed;

public class ConcurrencyLimiter {
    public final int permits;

    public ConcurrencyLimiter(int permits) {
        this.permits = permits;
    }
}
