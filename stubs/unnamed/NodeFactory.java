// Stand-in for Compose UI ComposeUiNode factory.
package unnamed;

public class NodeFactory {
}
