// Stands in for the Kotlin/Guava precondition throw helpers.
package unnamed;

public final class Preconditions {
    /** Throws IllegalStateException with the message (Kotlin error()). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message (require() failed). */
    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
