// Stands in for the Firebase RTDB Utilities.hardAssert.
package unnamed;

final class Asserts {
    static void check(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
