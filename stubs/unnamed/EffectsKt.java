// Stand-in for Compose runtime EffectsKt: LaunchedEffect(key), and IconSize, a Material size constant.
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class EffectsKt {
    public static final float IconSize = 24.0f;

    /** Queues effect (run after this composition) when key differs from the key of the last run here. */
    public static void LaunchedEffect(Function2 effect, Composer composer, Object key) {
        Object prev = composer.rememberedValue();
        if (prev == ComposerCompanion.Empty || !Objects.equals(prev, key)) {
            composer.updateRememberedValue(key);
            // Unlike Compose, an earlier effect is not cancelled when the key changes.
            composer.effects.add(effect);
        }
    }
}
