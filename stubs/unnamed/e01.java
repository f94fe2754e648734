// Stand-in for a Kotlin throw helper (renamed): m reports an unexpected value.
package unnamed;

public final class e01 {
    public static void m(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
