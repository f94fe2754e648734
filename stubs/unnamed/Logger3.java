// Stands in for the Kotlin/AndroidX throw helper that reports a missing required value.
package unnamed;

public final class Logger3 {
    /** Throws the NullPointerException a view binding throws for a missing required view. */
    public static void error(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's KotlinNothingValueException: reached only after a throwing call. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
