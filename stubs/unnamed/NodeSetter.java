// Stand-in for Compose UI ComposeUiNode property setter.
package unnamed;

public class NodeSetter {
}
