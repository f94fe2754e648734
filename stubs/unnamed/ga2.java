// Stand-in for Compose Foundation PaddingKt (renamed): padding keeps the modifier chain as is.
package unnamed;

public final class ga2 {
    public static w53 z(w53 m, float horizontal, float vertical, int defaults) { return m; }

    public static w53 A(w53 m, float start, float top, float end, int defaults) { return m; }
}
