// Stand-in for Compose runtime's composeImmediateRuntimeError (renamed).
package unnamed;

public final class CompositionErrors {
    public static void raise(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
