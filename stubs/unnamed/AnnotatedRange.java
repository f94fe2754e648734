// Stand-in for Compose UI AnnotatedString.Range (renamed).
package unnamed;

public class AnnotatedRange {
    public final int start, end;
    /**
     * Held as an untyped Object named style, while Compose's AnnotatedString.Range is generic and
     * calls it item.
     */
    public final Object style;
    public final String tag;

    public AnnotatedRange(int start, int end, SpanStyle style, String tag) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.tag = tag;
    }
}
