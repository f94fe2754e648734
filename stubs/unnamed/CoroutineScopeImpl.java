// Stand-in for Kotlin CoroutineContext (under the name the code gives it): fold walks its elements.
package unnamed;

public interface CoroutineScopeImpl {
    Object fold(Object initial, gw1 operation);
}
