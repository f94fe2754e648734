// Stand-in for Compose Foundation selection handle: composes its content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionHandleKt {
    public static void SelectionHandle(long color, TextStyle shape, Function2 content, Composer composer, int changed) {
        // Draws no handle; color and style are ignored.
        content.invoke(composer, 0);
    }
}
