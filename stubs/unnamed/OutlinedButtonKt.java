// Stand-in for Compose Material OutlinedButton with a selected state: content is composed with onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OutlinedButtonKt {
    public static void OutlinedButton(boolean selected, Function0 onClick, ComposableLambdaImpl content, Modifier m, boolean enabled, RoundedCornerShape shape, ButtonColors colors, Object elevation, BorderStroke border, Composer c, int changed) {
        c.within(onClick, null, () -> content.invoke(Composer.SCOPE, c, 0));
    }
}
