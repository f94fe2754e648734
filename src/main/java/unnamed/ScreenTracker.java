/*
 * A lazily created, process-wide singleton that sums elapsedRealtime intervals into totalMillis.
 * Both methods use startedAt being at least 0 to tell that a period is running.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Counts the time the home screen is in the foreground during this process. The home screens
 * start it on create and resume and stop it on pause, so only visible time is added up.
 */
public final class ScreenTracker {
    private static ScreenTracker instance;
    /** Set by stop; a resume clears it before starting again. */
    public boolean paused;
    /**
     * -1 means no period is running; any other value is the elapsedRealtime mark taken by start.
     */
    public long startedAt = -1L;
    public long totalMillis;

    public static synchronized ScreenTracker getInstance() {
        if (instance == null) instance = new ScreenTracker();
        return instance;
    }

    /** Starts a visible period unless one is running or the tracker is paused. */
    public void start() {
        if (paused || startedAt >= 0) return;
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Ends the running period, adds it to the total and pauses the tracker. */
    public void stop() {
        // elapsedRealtime is monotonic, so a wall-clock change cannot distort the interval. For
        // example, start at 10000 and stop at 13500 add 3500 ms.
        if (startedAt >= 0) totalMillis += SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1L;
        paused = true;
    }
}
