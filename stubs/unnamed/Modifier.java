// Stand-in for Compose UI Modifier: then() chains; click() is the click callback a modifier chain carries.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == null || other == CombinedModifier.Empty ? this : new CombinedModifier(this, other);
    }

    default Function0 click() {
        return null;
    }
}
