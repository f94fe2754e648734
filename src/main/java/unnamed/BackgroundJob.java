/*
 * A single action with no arguments and no result, which cannot throw checked exceptions.
 */
package unnamed;

/** Work handed to AppUtils.runInBackground. */
public interface BackgroundJob {
    void run();
}
