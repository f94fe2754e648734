/*
 * Compose content that remembers the current category across recompositions. It draws one button
 * per option and highlights the one equal to the stored value; a tap stores that option and
 * reports it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Objects;

/** The inventory category filter: one button per category; a tap selects it and reports it. */
public final class CategoryFilterContent implements Function2 {
    public final List<String> options;
    public final boolean isUsaUser;
    public final SelectionCallback callback;

    public CategoryFilterContent(List<String> options, boolean isUsaUser, SelectionCallback callback) {
        this.options = options;
        this.isUsaUser = isUsaUser;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object held = c.rememberedValue();
        if (held == ComposerCompanion.Empty) {
            // Starts with no selection, so no button is highlighted until the first tap.
            held = SnapshotStateKt.mutableStateOf(null);
            c.updateRememberedValue(held);
        }
        final SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) held;
        for (final String option : options) {
            SurveyComposables.actionButton(option, Objects.equals(option, state.getValue()), () -> {
                state.setValue(option);
                // Tapping the option that is already selected reports it again; nothing ever
                // deselects.
                callback.onSelectionChanged(option);
                return null;
            }, CombinedModifier.Empty, c, 0);
        }
        return null;
    }
}
