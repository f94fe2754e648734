// Stand-in for Compose Foundation selection handle (renamed): composes its content.
package unnamed;

public final class SelectionHandleKt {
    public static void c(long color, TextStyle shape, gw1 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
