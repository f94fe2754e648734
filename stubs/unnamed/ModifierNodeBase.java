// Stand-in for Compose UI Modifier.Node (renamed): Q tells whether it is attached.
package unnamed;

public class ModifierNodeBase {
    public boolean Q;
}
