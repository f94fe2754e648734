// Stands in for kotlinx.coroutines / Kotlin coroutine internals named by ProcessorImpl, TimeoutCoroutine and ResumingContinuation (ChannelFlowOperator, ScopeCoroutine, ContinuationImpl, TimeoutCancellationException).
package unnamed;

import java.util.concurrent.CancellationException;

interface Processor {}

final class ConfigKey {}

final class OverflowStrategy {
    /** BufferOverflow.DROP_OLDEST (EventEmitter's one-slot flow). */
    static final OverflowStrategy DROP_OLDEST = new OverflowStrategy();
}

interface ProcessorInput {}

/** ChannelFlowOperator: a flow over scope with a context key, buffer capacity and overflow policy. */
abstract class ProcessorBase implements Processor {
    final ScopeHolder scope;
    final ConfigKey key;
    final int capacity;
    final OverflowStrategy onBufferOverflow;

    ProcessorBase(ScopeHolder scope, ConfigKey key, int capacity, OverflowStrategy onBufferOverflow) {
        this.scope = scope;
        this.key = key;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    abstract ScopeHolder getScope();
    abstract Processor create(ConfigKey key, int capacity, OverflowStrategy onBufferOverflow);
    abstract Object process(ProcessorInput input, SuspendContinuation continuation);
}

/** ScopeCoroutine: runs under the caller's continuation; cancelWith records the cause. */
abstract class CoroutineScopeBase {
    final SuspendContinuation uCont;
    final Object parentContext;
    Throwable cancelCause;

    CoroutineScopeBase(SuspendContinuation uCont, Object parentContext) {
        this.uCont = uCont;
        this.parentContext = parentContext;
    }

    String nameString() { return getClass().getSimpleName(); }
    void cancelWith(Throwable cause) { cancelCause = cause; }
}

final class CoroutineTimeoutException extends CancellationException {
    final transient Object coroutine;

    CoroutineTimeoutException(String message, Object coroutine) {
        super(message);
        this.coroutine = coroutine;
    }
}

final class LongStringFormat {
    static String appendAndClose(StringBuilder sb, long value, char close) { return sb.append(value).append(close).toString(); }
}

/**
 * resolveDelay returns the context it is given, unlike kotlinx.coroutines' getDelay, which finds
 * the context's dispatcher as a Delay or else uses the default delay.
 */
final class PackageNames {
    /** DelayKt.getDelay(context): the context's delay; only read here. */
    static Object resolveDelay(Object context) { return context; }
}

/** ContinuationImpl: a suspend function's state, resumed through invokeSuspend. */
abstract class BaseContinuation {
    final BaseContinuation completion;
    BaseContinuation(BaseContinuation completion) { this.completion = completion; }
    abstract Object invokeSuspend(Object result);
}

final class PendingValue {}

/** The suspend function ResumingContinuation resumes. */
abstract class SuspendingTask {
    abstract Object run(ResumingContinuation continuation);
    static Object runSuspend(SuspendingTask task, ResumingContinuation continuation) { return task.run(continuation); }
}
