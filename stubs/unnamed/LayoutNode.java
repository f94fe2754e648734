// Stand-in for Compose UI LayoutNode (renamed).
package unnamed;

public class LayoutNode {
}
