// Stand-in for Kotlin's NoWhenBranchMatchedException thrower (renamed).
package unnamed;

public final class NoWhenBranch {
    public static void fail() {
        // Throws IllegalStateException, whereas Kotlin throws NoWhenBranchMatchedException, which
        // does not extend IllegalStateException.
        throw new IllegalStateException("No when branch matched");
    }
}
