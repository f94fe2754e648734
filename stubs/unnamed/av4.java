// Stand-in for Compose Foundation SizeKt (renamed): a is fillMaxWidth; the size modifiers keep the chain as is.
package unnamed;

public final class av4 {
    public static final xk1 a = new xk1(null);

    public static w53 b(w53 m, float minWidth, float minHeight, int defaults) { return m; }

    public static w53 c(w53 m, float height) { return m; }

    public static w53 d(w53 m, float height) { return m; }

    public static w53 f(w53 m, float size) { return m; }

    public static w53 j(w53 m, float width) { return m; }
}
