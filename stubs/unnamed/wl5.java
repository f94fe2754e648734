// Stand-in for Compose Foundation FlowRow (renamed): composes its content.
package unnamed;

public final class wl5 {
    public static void a(w53 m, oo horizontal, oo vertical, Object overflow, int maxItems, int maxLines, wh0 content, xx1 c, int changed) {
        content.invoke(xx1.SCOPE, c, 0);
    }
}
