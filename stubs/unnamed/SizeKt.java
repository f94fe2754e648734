// Stand-in for Compose Foundation SizeKt (renamed): a is fillMaxWidth; the size modifiers keep the chain as is.
package unnamed;

public final class SizeKt {
    public static final FillElement a = new FillElement(null);

    public static Modifier b(Modifier m, float minWidth, float minHeight, int defaults) { return m; }

    public static Modifier c(Modifier m, float height) { return m; }

    public static Modifier d(Modifier m, float height) { return m; }

    public static Modifier f(Modifier m, float size) { return m; }

    public static Modifier j(Modifier m, float width) { return m; }
}
