// Stands in for kotlin.coroutines.Continuation (the renamed form the library internals pass around).
package unnamed;

public interface SuspendContinuation {
    Object getContext();

    void resumeWith(Object result);
}
