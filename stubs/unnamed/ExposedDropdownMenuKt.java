// Stand-in for Compose Material ExposedDropdownMenuBox and DropdownMenuItem: the box's click toggles
// expanded through onExpandedChange; an item shows its text with its onClick.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExposedDropdownMenuKt {
    /**
     * The modifier m is ignored, unlike Compose, which applies it to the box.
     */
    public static void ExposedDropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier m, ComposableLambdaImpl content, Composer c, int changed) {
        c.within(new SurveyClick(4, onExpandedChange, expanded, null), null, () -> content.invoke(Composer.SCOPE, c, 0));
    }

    public static void DropdownMenuItem(String text, Function0 onClick, Composer c) {
        c.within(onClick, null, () -> TextKt.Text(text, c));
    }
}
