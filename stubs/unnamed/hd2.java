// Stand-in for Compose Material ExposedDropdownMenuBox (a) and DropdownMenuItem (c): the box's click toggles
// expanded through onExpandedChange; an item shows its text with its onClick.
package unnamed;

public final class hd2 {
    public static void a(boolean expanded, sv1 onExpandedChange, w53 m, wh0 content, xx1 c, int changed) {
        c.within(new xb0(4, onExpandedChange, expanded, null), null, () -> content.invoke(xx1.SCOPE, c, 0));
    }

    public static void c(String text, qv1 onClick, xx1 c) {
        c.within(onClick, null, () -> qa5.b(text, c));
    }
}
