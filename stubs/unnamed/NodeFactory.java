// Stand-in for Compose UI ComposeUiNode factory (renamed).
package unnamed;

public class NodeFactory {
}
