// Stand-in for kotlinx.coroutines callbackFlow's flow (renamed): its block, context, capacity and overflow policy.
package unnamed;

public class s60 {
    public final Object block;
    public final CoroutineScopeImpl context;
    public final int capacity;
    public final p30 overflow;

    public s60(Object block, CoroutineScopeImpl context, int capacity, p30 overflow) {
        this.block = block;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }
}
