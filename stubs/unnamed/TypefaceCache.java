// Stand-in for the Oklab transfer function (renamed): the signed cube root.
package unnamed;

public final class TypefaceCache {
    public static float applyTransfer(float x) {
        return (float) Math.cbrt(x);
    }
}
