/*
 * Sends events through a shared flow created with a buffer of one and the DROP_OLDEST overflow
 * strategy.
 */
package unnamed;

public final class EventEmitter
{
    public final SharedEventFlow events;

    public EventEmitter() {
        this.events = SharedFlowFactory.create(1, OverflowStrategy.DROP_OLDEST);
    }

    /**
     * Returns the suspension marker when the flow suspends and Unit otherwise, so a caller can
     * pass suspension up.
     */
    public final Object emit(final Event event, final SuspendContinuation continuation) {
        final Object emit = this.events.emit(event, continuation);
        if (emit == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return emit;
        }
        return UnitValue.INSTANCE;
    }

    public final void tryEmit(final Event event) {
        this.events.tryEmit(event);
    }

    /** Drops a waiting emit or collector entry when its coroutine ends. */
    public final void remove(Object entry) {
        this.events.remove(entry);
    }
}
