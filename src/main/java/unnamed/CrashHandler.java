/*
 * Logs every uncaught exception. Kind 0 also adds a line to the session log. The error then goes
 * on to the previously installed handler, when one was given.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.application.App;

/**
 * Default uncaught-exception handler. Kind 0 (App): records the crash in the session log, then
 * hands it to the previous handler. Kind 1 is the analytics SDK's handler slot.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Object owner;
    public final Thread.UncaughtExceptionHandler previous;
    public final int kind;

    public CrashHandler(Object owner, Thread.UncaughtExceptionHandler previous, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.kind = kind;
    }

    /**
     * The short form has no previous handler, so the error is only logged and not passed on.
     */
    public CrashHandler(Object owner, int kind) {
        this(owner, null, kind);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("App", "Uncaught exception in " + thread.getName(), error);
        if (kind == 0) {
            App.addLogEvent("App", "crash " + error);
        }
        // Passing the error on keeps the handler this one replaced, such as the system's crash
        // handling, in the path.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
