// Stands in for PostHog's logcat listener: told of each parsed error line.
package unnamed;

public interface LogListener {
    void onLog(Object entry);
}
