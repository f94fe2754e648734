// Stand-in for Compose runtime CompositionLocalProvider (renamed): composes the content (values are not modelled).
package unnamed;

public final class CompositionLocalProviderKt {
    public static void b(Object provided, gw1 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
