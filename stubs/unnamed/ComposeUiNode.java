// Stand-in for Compose UI ComposeUiNode.Companion holder.
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();
}
