// Stand-in for Compose UI ComposeUiNode.Companion members (renamed): node factory b, setters d (modifier) e f g, init h.
package unnamed;

public final class pi0 {
    public static final oj0 b = new oj0();
    public static final mg d = new mg(), e = new mg(), f = new mg(), g = new mg();
    public static final ia h = new ia();
}
