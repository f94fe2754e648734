/*
 * Process-wide clock holder. getInstance always returns the one eagerly built instance, which
 * reads the wall clock in epoch milliseconds.
 */
package unnamed;

/**
 * The clock the ban and popup rules read. It is the device clock; one instance per process so
 * tests and callers share it.
 */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
