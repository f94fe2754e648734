// Stand-in for Compose UI ComposeUiNode.Companion members: the node Constructor, the setters and the InitCallback.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final NodeFactory Constructor = new NodeFactory();
    public static final NodeSetter SetModifier = new NodeSetter(), SetResolvedCompositionLocals = new NodeSetter(), SetMeasurePolicy = new NodeSetter(), SetCompositeKeyHash = new NodeSetter();
    public static final NodeInitCallback InitCallback = new NodeInitCallback();
}
