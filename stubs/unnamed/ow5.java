// Stand-in for Kotlin's NoWhenBranchMatchedException thrower (renamed).
package unnamed;

public final class ow5 {
    public static void a() {
        throw new IllegalStateException("No when branch matched");
    }
}
