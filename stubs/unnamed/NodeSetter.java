// Stand-in for Compose UI ComposeUiNode property setter (renamed).
package unnamed;

public class NodeSetter {
}
