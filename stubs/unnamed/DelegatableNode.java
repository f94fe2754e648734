// Stand-in for a Compose UI node owner: node is its Modifier.Node.
package unnamed;

public class DelegatableNode {
    public ModifierNodeBase node = new ModifierNodeBase();
}
