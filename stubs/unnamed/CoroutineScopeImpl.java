// Stand-in for Kotlin CoroutineContext (under the name the code gives it): fold walks its elements.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineScopeImpl {
    Object fold(Object initial, Function2 operation);
}
