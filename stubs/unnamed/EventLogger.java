// Stands in for the Google Ads internal event logger (numbered events, timed events, logged futures) and the Facebook AppEventsLogger call TypedWrapper makes.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public EventLogger() {
    }

    public EventLogger(Context context, String accountName) {
    }

    public void log(int event) {
        Log.d("EventLogger", "event " + event);
    }

    /** Logs the event when the future completes. */
    public void record(int event, com.google.common.util.concurrent.ListenableFuture future) {
        future.addListener(() -> log(event), Runnable::run);
    }

    public TimedEvent start(int event) {
        return new TimedEvent(this, event);
    }

    /** An app event for the context's logger (SelectHowEarnRewardFragment's registration event). */
    public static void logEvent(Context context, String name, Bundle parameters) {
        new EventLogger(context, null).logEvent(name, parameters);
    }

    /** The parameters an event is sent with when the caller has none of its own. */
    public static Bundle defaultParams() {
        return new Bundle();
    }

    /** App events are not sent anywhere here. */
    public void logEvent(String name, Bundle parameters) {
        Log.d("EventLogger", name + " " + parameters);
    }
}

/** An event timed from begin to end. */
final class TimedEvent {
    final EventLogger logger;
    final int event;
    long startMillis;

    TimedEvent(EventLogger logger, int event) {
        this.logger = logger;
        this.event = event;
    }

    public void begin() {
        startMillis = System.currentTimeMillis();
    }

    public void fail(Throwable error) {
        Log.d("EventLogger", "event " + event + " failed", error);
    }

    public void end() {
        logger.log(event);
    }
}
