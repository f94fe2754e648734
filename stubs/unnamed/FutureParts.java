// Stands in for Guava internals (AbstractFuture-based task futures, AbstractCatchingFuture, AbstractIterator, Predicate, Sets.SetView, precondition helpers) named by the renamed future and iterator classes.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** TrustedListenableFutureTask: completed by the task it runs. */
final class TaskFuture extends AbstractFuture {
    boolean complete(Object value) {
        return set(value);
    }

    boolean fail(Throwable error) {
        return setException(error);
    }
}

final class FutureUtils {
    /** Runs the task on the executor; its result or exception completes the future. */
    static TaskFuture submit(Executor executor, Callable task) {
        TaskFuture future = new TaskFuture();
        // Unlike Guava's TrustedListenableFutureTask, cancelling the returned future neither skips
        // a task that has not started nor interrupts a running one, so the task still runs.
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable e) {
                future.fail(e);
            }
        });
        return future;
    }

    static ListenableFuture completed(Object value) {
        TaskFuture future = new TaskFuture();
        future.complete(value);
        return future;
    }
}

/**
 * AbstractCatchingFuture: takes the input's value, or when it fails with an exception of the
 * given type, the value the fallback gives for it.
 */
abstract class CatchingFuture extends AbstractFuture {
    CatchingFuture(ListenableFuture input, Class exceptionType, Object fallback) {
        // A cancelled input reaches the catch-all and fails this future with a
        // CancellationException, and cancelling this future leaves the input alone; Guava's
        // AbstractCatchingFuture passes cancellation both ways.
        input.addListener(() -> {
            try {
                set(input.get());
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (!exceptionType.isInstance(cause)) {
                    setException(cause);
                    return;
                }
                try {
                    setResult(doFallback(fallback, cause));
                } catch (Throwable t) {
                    setException(t);
                }
            } catch (Throwable t) {
                setException(t);
            }
        }, MoreExecutors.directExecutor());
    }

    abstract void setResult(Object value);

    abstract Object doFallback(Object fallback, Throwable error) throws Exception;
}

interface FallbackFunction {
    Object apply(Throwable error);
}

/** Predicate. */
interface ObjectPredicate {
    boolean test(Object value);
}

/** Sets.SetView owner of an intersection iterator. */
final class SetView {
}

/** UnmodifiableIterator base; kind only tells which subclass. */
abstract class BaseIterator implements Iterator {
    final int kind;

    BaseIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

final class IteratorErrors {
    static void noSuchElement() {
        throw new NoSuchElementException();
    }
}

/** Preconditions.checkNotNull / checkArgument. */
final class ArgumentChecks {
    static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    static void check(long value, String template, boolean ok) {
        if (!ok) throw new IllegalArgumentException(String.format(template, value));
    }
}
