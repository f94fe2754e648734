// Stand-in for Compose UI Modifier: d is then(); click() is the click callback a modifier chain carries.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Modifier {
    default Modifier d(Modifier other) {
        return other == null || other == CombinedModifier.Empty ? this : new CombinedModifier(this, other);
    }

    default Function0 click() {
        return null;
    }
}
