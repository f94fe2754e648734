// Stand-in for Compose UI Modifier.Companion (renamed; a is the empty modifier) and for a combined modifier chain.
package unnamed;

public class t53 implements w53 {
    public static final t53 a = new t53(null, null);
    public final w53 outer, inner;

    public t53(w53 outer, w53 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public w53 d(w53 other) {
        return this == a ? other : w53.super.d(other);
    }

    @Override
    public qv1 click() {
        qv1 c = inner != null ? inner.click() : null;
        return c != null ? c : outer != null ? outer.click() : null;
    }
}
