/*
 * Coroutine that carries a time limit in milliseconds, shows it in its name, and when run cancels
 * itself with a timeout exception naming that limit.
 */
package unnamed;

public final class TimeoutCoroutine
extends CoroutineScopeBase
implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, SuspendContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.nameString());
        stringBuilder.append("(timeMillis=");
        return LongStringFormat.appendAndClose(stringBuilder, this.timeMillis, ')');
    }

    @Override
    public final void run() {
        PackageNames.resolveDelay(this.parentContext);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Timed out waiting for ");
        stringBuilder.append(this.timeMillis);
        stringBuilder.append("");
        // For a limit of 500 the message reads Timed out waiting for 500, and the exception also
        // carries this coroutine.
        cancelWith(new CoroutineTimeoutException(stringBuilder.toString(), this));
    }
}
