// Stands in for the Kotlin/R8 outlined throw helpers (view-binding "Missing required view" and null checks).
package unnamed;

public final class Logger2 {
    public static void error(String message) { throw new NullPointerException(message); }
    public static void fail(String message) { throw new NullPointerException(message); }
    public static void logError(String message) { throw new NullPointerException(message); }
    public static void report(String message) { throw new NullPointerException(message); }
    public static void reportError(String message) { throw new NullPointerException(message); }
    public static void raise(String message) { throw new NullPointerException(message); }
    public static void throwNullPointer(String message) { throw new NullPointerException(message); }
}
