// Stands in for PostHog's logcat integration interface.
package unnamed;

public interface LogcatController {
    void start(LogListener listener);

    void stop();
}
