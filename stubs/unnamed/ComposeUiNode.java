// Stand-in for Compose UI ComposeUiNode.Companion holder (renamed).
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode p = new ComposeUiNode();
}
