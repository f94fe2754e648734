/*
 * Compose content for a multi-select chip group. A remembered copy of items decides which chips
 * look chosen. Each tap lets the handler change items, then copies them again so the highlight
 * follows.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0: the how-to-earn chips, one per option (with its icon); a chip shows selected while its
 * label is among the chosen items, and a tap goes to the selection handler.
 */
public final class ChipGroupContent implements Function2 {
    public final Function1 handler;
    public final List items;
    public final String[] options;
    public final int[] icons;
    public final int kind;

    public ChipGroupContent(Function1 handler, List items, String[] options, int[] icons, int kind) {
        this.handler = handler;
        this.items = items;
        this.options = options;
        this.icons = icons;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerCompanion.Empty) {
            // The state holds copies; the handler changes items itself, and the copy made after it
            // is what the chips then show.
            held = SnapshotStateKt.mutableStateOf(new ArrayList<>(items));
            c.updateRememberedValue(held);
        }
        final SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) held;
        List<?> chosen = (List<?>) state.getValue();
        for (final String option : options) {
            SurveyComposables.actionButton(option, chosen.contains(option), () -> {
                handler.invoke(option);
                // Example: items holds [A], B is tapped, the handler adds B, the state becomes [A,
                // B] and chip B shows selected.
                state.setValue(new ArrayList<>(items));
                return null;
            }, CombinedModifier.Empty, c, 0);
        }
        return null;
    }
}
