// Stands in for the outlined library throw helpers (unexpected node type, illegal argument).
package unnamed;

public final class Failures {
    public static void unexpectedType(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
