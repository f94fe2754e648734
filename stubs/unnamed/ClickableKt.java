// Stand-in for Compose Foundation ClickableKt: Modifier.clickable, carrying onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    /**
     * enabled and label are ignored, so a disabled element still carries onClick, while Compose's
     * clickable does not react when disabled.
     */
    public static Modifier clickable(int defaults, Function0 onClick, Modifier m, String label, boolean enabled) {
        return m.then(new FillElement(onClick));
    }
}
