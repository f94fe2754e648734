// Stands in for Compose LayoutNode as DepthSortedSet sees it (attachment, depth).
package unnamed;

public interface LayoutElement {
    boolean isAttached();
    int getDepth();
}
