// Stands in for the library throw helpers reached through one outlined class (Kotlin error()/require(), Storage's state checks).
package unnamed;

public final class ErrorLogger {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
