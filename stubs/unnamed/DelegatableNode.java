// Stand-in for a Compose UI node owner (renamed): a is its Modifier.Node.
package unnamed;

public class DelegatableNode {
    public ModifierNodeBase a = new ModifierNodeBase();
}
