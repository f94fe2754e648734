// Stand-in for kotlinx.coroutines callbackFlow builder (CallbackFlowBuilder, private there): its block, context, capacity and overflow policy.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public class CallbackFlowBuilder {
    public final Object block;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow overflow;

    public CallbackFlowBuilder(Object block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }
}
