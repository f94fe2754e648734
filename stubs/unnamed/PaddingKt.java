// Stand-in for Compose Foundation PaddingKt: padding keeps the modifier chain as is.
package unnamed;

public final class PaddingKt {
    /**
     * Both overloads return the modifier unchanged here, while Compose appends a padding element
     * to the chain.
     */
    public static Modifier padding(Modifier m, float horizontal, float vertical, int defaults) { return m; }

    public static Modifier padding(Modifier m, float start, float top, float end, int defaults) { return m; }
}
