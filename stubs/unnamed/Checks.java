// Stands in for the Kotlin intrinsics and Guava check helpers (Intrinsics.compare/areEqual, Preconditions.checkState).
package unnamed;

public final class Checks {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }

    /** RTDB Utilities.hardAssert: fails when the condition does not hold. */
    public static void verify(String message, Object[] args, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
