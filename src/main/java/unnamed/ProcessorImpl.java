/*
 * Processor bound to a scope that receives all input. create returns a new processor that shares
 * the same scope, with the given key, capacity and overflow strategy.
 */
package unnamed;

public final class ProcessorImpl extends ProcessorBase {
    public ProcessorImpl(ScopeHolder scope, ConfigKey type, int priority, OverflowStrategy wrapping) {
        super(scope, type, priority, wrapping);
    }

    @Override
    public final ScopeHolder getScope() {
        return this.scope;
    }

    @Override
    public final Processor create(final ConfigKey key, final int capacity, final OverflowStrategy onBufferOverflow) {
        return new ProcessorImpl(scope, key, capacity, onBufferOverflow);
    }

    @Override
    public final Object process(final ProcessorInput processorInput, final SuspendContinuation continuation) {
        // Returns the suspension marker if the scope suspends, and Unit otherwise.
        final Object process = scope.process(processorInput, continuation);
        if (process == CoroutineSuspension.COROUTINE_SUSPENDED) {
            return process;
        }
        return UnitValue.INSTANCE;
    }
}
