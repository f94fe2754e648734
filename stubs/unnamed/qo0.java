// Stand-in for Kotlin CoroutineContext.Element (renamed).
package unnamed;

public interface qo0 extends CoroutineScopeImpl {
    Object getKey();

    @Override
    default Object fold(Object initial, gw1 operation) {
        return operation.invoke(initial, this);
    }
}
