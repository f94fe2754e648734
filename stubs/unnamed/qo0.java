// Stand-in for Kotlin CoroutineContext.Element (renamed).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface qo0 extends CoroutineScopeImpl {
    Object getKey();

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
