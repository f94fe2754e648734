// Stand-in for Compose UI ComposeUiNode.Companion members (renamed): node factory b, setters d (modifier) e f g, init h.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final NodeFactory b = new NodeFactory();
    public static final NodeSetter d = new NodeSetter(), e = new NodeSetter(), f = new NodeSetter(), g = new NodeSetter();
    public static final NodeInitCallback h = new NodeInitCallback();
}
