// Stand-in for Compose Foundation PaddingKt (renamed): padding keeps the modifier chain as is.
package unnamed;

public final class PaddingKt {
    public static Modifier z(Modifier m, float horizontal, float vertical, int defaults) { return m; }

    public static Modifier A(Modifier m, float start, float top, float end, int defaults) { return m; }
}
