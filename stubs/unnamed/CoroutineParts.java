// Stands in for Kotlin coroutine internals (ContinuationImpl, scopes, SharedFlow) named by the renamed state machines and emitters.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** ContinuationImpl of a suspend function. */
abstract class SuspendStep {
    final StepContinuation completion;

    SuspendStep(StepContinuation completion) {
        this.completion = completion;
    }

    abstract Object invokeSuspend(Object result);
}

interface StepContinuation {
}

final class ScopeHandle {
}

final class ContextHandle {
}

/** DataStore-style preference store the suspend function reads. */
final class PreferenceStore {
}

final class CoroutineHelpers {
    /** Re-enters the suspend function for its state; the store work is not rebuilt, so it completes. */
    static Object runStep(Object scope, Object context, Object store, SuspendStep step) {
        return kotlin.Unit.INSTANCE;
    }
}

/** FusibleFlow / ChannelFlow owner. */
interface ScopeHolder {
    /** Flow.collect as ProcessorImpl forwards to it: an upstream with no values completes at once. */
    default Object process(ProcessorInput input, SuspendContinuation continuation) {
        return UnitValue.INSTANCE;
    }
}

/** An interaction event sent through an emitter. */
class Event {
}

/** MutableSharedFlow with a replay buffer; emitters and collectors waiting on it are listed. */
final class SharedEventFlow {
    final int capacity;
    final List<Object> buffer = new ArrayList<>();
    final List<Object> waiting = new ArrayList<>();

    SharedEventFlow(int capacity) {
        this.capacity = capacity;
    }

    /** Never waits: the oldest value is dropped when the buffer is full. */
    synchronized Object emit(Object value, SuspendContinuation continuation) {
        tryEmit(value);
        return kotlin.Unit.INSTANCE;
    }

    synchronized Object emit(Object value) {
        return emit(value, null);
    }

    synchronized boolean tryEmit(Object value) {
        buffer.add(value);
        while (buffer.size() > capacity) buffer.remove(0);
        return true;
    }

    synchronized void remove(Object entry) {
        waiting.remove(entry);
    }
}

final class SharedFlowFactory {
    static SharedEventFlow create(int capacity, Object overflow) {
        // Ignores overflow in this stub: the buffer always drops its oldest value.
        // MutableSharedFlow's overflow setting instead picks between suspending, dropping the
        // oldest and dropping the latest.
        return new SharedEventFlow(capacity);
    }
}

/** Entries a cancelled coroutine leaves in an emitter. */
final class CancellableRequest {
}

final class CancellableEntry {
}

/** A Job: completes or cancels. */
interface JobHandle {
    void complete(Object value);

    void cancel(Object cause);
}

/** A request in flight and its waiting caller. */
final class ActiveCall {
    boolean disposed;

    void dispose() {
        disposed = true;
    }
}

final class RequestSession {
    ActiveCall activeCall;
}

final class PendingResult {
    JobHandle continuation;
}

final class ResultWrapper {
}

/** A waiter list coroutines leave on cancellation. */
final class SuspendedWaiter {
}

final class WaiterList {
    final List<Object> waiters = new ArrayList<>();

    synchronized void remove(Object waiter) {
        waiters.remove(waiter);
    }
}

/** HandlerContext and the delayed task it posts. */
final class DelayedTaskOwner {
    final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
}

final class DelayedTask implements Runnable {
    /**
     * Does nothing when run in this stub, while a HandlerContext task posted for a delay resumes
     * the waiting coroutine.
     */
    @Override
    public void run() {
    }
}

/** A producer coroutine and the channel it feeds. */
class ProducerJob implements JobHandle {
    boolean cancelled;

    @Override
    public void complete(Object value) {
    }

    @Override
    public void cancel(Object cause) {
        cancelled = true;
    }
}

final class ResultValue {
}

final class ResultChannel {
    ResultValue result;

    void complete(ResultValue result) {
        this.result = result;
    }
}

enum LaunchMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}

/** A launched suspend block; kind tells which. */
final class SuspendTask implements Runnable {
    final Object owner, continuation;
    final int kind;

    SuspendTask(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner instanceof Runnable) ((Runnable) owner).run();
    }
}
