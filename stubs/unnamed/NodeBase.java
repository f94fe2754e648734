// Stand-in for Compose UI Modifier.Node as a base of callback nodes (renamed).
package unnamed;

public class NodeBase extends ModifierNodeBase {
}
