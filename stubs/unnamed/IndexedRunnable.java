// Stands in for merged library runnables: 16 reads logcat lines for PostHog's LogcatReader; 20 is a ScheduledCallback's timer firing.
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first, second, third;
    public final boolean flag;

    public IndexedRunnable(int kind, Object first, Object second, Object third) {
        this(kind, first, second, third, false);
    }

    public IndexedRunnable(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 20) {
            // The first of cancel and this timer to flip fired finishes the request.
            ScheduledCallback callback = (ScheduledCallback) first;
            if (callback.fired.compareAndSet(false, true)) ((CallbackOwner) second).finish((CallbackRequest) third, flag);
            return;
        }
        // 16: runs logcat with the given arguments and hands every parsed line to the listener until stopped.
        LogcatReader reader = (LogcatReader) second;
        LogcatLineParser parser = new LogcatLineParser();
        try {
            Process process = new ProcessBuilder((List<String>) first).redirectErrorStream(true).start();
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; !reader.stopRequested && (line = lines.readLine()) != null; ) {
                    Object entry = parser.parseLine(line);
                    if (entry != null) ((LogListener) third).onLog(entry);
                }
            } finally {
                process.destroy();
            }
        } catch (Exception e) {
            // No logcat to read (as on the JVM): nothing is reported.
        }
    }
}
