// Stand-in for Compose Material OutlinedButton with a selected state (renamed): content is composed with onClick.
package unnamed;

public final class jb0 {
    public static void b(boolean selected, qv1 onClick, wh0 content, w53 m, boolean enabled, ee4 shape, im4 colors, Object elevation, o10 border, xx1 c, int changed) {
        c.within(onClick, null, () -> content.invoke(xx1.SCOPE, c, 0));
    }
}
