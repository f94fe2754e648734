// Stand-in for Compose runtime CompositionLocalProvider: composes the content (values are not modelled).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalProviderKt {
    public static void CompositionLocalProvider(Object provided, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
