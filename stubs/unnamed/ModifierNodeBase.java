// Stand-in for Compose UI Modifier.Node (renamed): isAttached tells whether it is attached.
package unnamed;

public class ModifierNodeBase {
    public boolean isAttached;
}
