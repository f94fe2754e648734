// Stand-in for Compose UI Modifier.Companion (Empty is the empty modifier) and for a combined modifier chain.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CombinedModifier implements Modifier {
    public static final CombinedModifier Empty = new CombinedModifier(null, null);
    public final Modifier outer, inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Modifier then(Modifier other) {
        return this == Empty ? other : Modifier.super.then(other);
    }

    @Override
    public Function0 click() {
        Function0 c = inner != null ? inner.click() : null;
        return c != null ? c : outer != null ? outer.click() : null;
    }
}
