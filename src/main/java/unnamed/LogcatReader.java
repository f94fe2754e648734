/*
 * Launches a background thread that reads logcat error lines from now on and hands them to a
 * listener. A static running flag blocks a second start across all instances, while the volatile
 * stopRequested flag and thread interruption signal the reader thread. Both start and stop read
 * logcatEnabled from the config and treat a missing config as enabled.
 */
package unnamed;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class LogcatReader implements LogcatController {
    public volatile boolean stopRequested;
    public Thread readerThread;
    public LogListener listener;
    /**
     * Static, so it is shared by every instance in the process.
     */
    public static volatile boolean running = false;

    public final AppEnvironment environment;

    public LogcatReader(AppEnvironment environment) {
        this.environment = environment;
    }

    @Override
    public final void start(LogListener listener) {
        this.listener = listener;
        if (!running) {
            AppConfig config = this.environment.config;
            boolean enabled = config != null ? config.logcatEnabled : true;
            // Requires the platform to be set
            environment.platform.getClass();
            if (enabled) {
                running = true;
                // Requests threadtime format, keeping only error priority and above for all tags
                // (*:E).
                ArrayList args = ListUtils.arrayListOf(new String[]{"logcat", "-v", "threadtime", "*:E"});
                // -T with a time makes logcat print only lines from that moment on. The format
                // matches threadtime timestamps, e.g. 03-14 10:20:30.123, and Locale.ROOT keeps
                // the digits from varying by locale.
                Format sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
                args.add("-T");
                String since = sdf.format(Long.valueOf(environment.clock.currentTimeMillis()));
                args.add(since);
                // Cleared before the new thread starts, so the new reader doesn't inherit an
                // earlier stop request.
                this.stopRequested = false;
                Thread previous = this.readerThread;
                if (previous != null) {
                    try {
                        previous.interrupt();
                    } catch (Throwable ignored) {
                    }
                }
                Runnable command = new IndexedRunnable(16, args, this, listener);
                Thread thread = new Thread(command);
                this.readerThread = thread;
                thread.start();
            }
        }
    }

    @Override
    public final void stop() {
        AppConfig config = environment.config;
        boolean controlEnabled = config != null ? config.logcatEnabled : true;
        // While logging is enabled, stop calls start with the saved listener instead of stopping,
        // and start does nothing while running is set.
        if (controlEnabled) {
            LogListener listener = this.listener;
            if (listener != null) {
                start(listener);
            }
            return;
        }
        // Cleared first so that a later start can launch a new reader.
        running = false;
        this.stopRequested = true;
        Thread t = this.readerThread;
        if (t != null) {
            try {
                t.interrupt();
            } catch (Throwable ignored) {
            }
        }
    }
}
