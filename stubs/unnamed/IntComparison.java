// Stand-in for Kotlin's Intrinsics.compare (renamed).
package unnamed;

public final class IntComparison {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
