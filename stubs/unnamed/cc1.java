// Stand-in for Kotlin EmptyCoroutineContext (renamed): a is the empty context.
package unnamed;

import kotlin.jvm.functions.Function2;

public class cc1 implements CoroutineScopeImpl {
    public static final cc1 a = new cc1();

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
