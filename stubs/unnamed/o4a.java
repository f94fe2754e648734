// Stand-in for Compose runtime CompositionLocalProvider (renamed): composes the content (values are not modelled).
package unnamed;

public final class o4a {
    public static void b(Object provided, gw1 content, xx1 composer, int changed) {
        content.invoke(composer, 0);
    }
}
