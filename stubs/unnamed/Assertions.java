// Stands in for the outlined "unreachable" throw helper (kotlin/R8 throwUnreachable).
package unnamed;

public final class Assertions {
    public static void fail() { throw new IllegalStateException(); }
}
