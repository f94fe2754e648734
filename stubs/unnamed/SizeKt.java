// Stand-in for Compose Foundation SizeKt: FillWholeMaxWidth is fillMaxWidth; the size modifiers keep the chain as is.
package unnamed;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement(null);

    public static Modifier defaultMinSize(Modifier m, float minWidth, float minHeight, int defaults) { return m; }

    public static Modifier height(Modifier m, float height) { return m; }

    public static Modifier requiredHeight(Modifier m, float height) { return m; }

    public static Modifier size(Modifier m, float size) { return m; }

    public static Modifier width(Modifier m, float width) { return m; }
}
