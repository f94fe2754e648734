// Stand-in for Compose UI NodeCoordinator: bounds come back as the zero rect (nothing is laid out).
package unnamed;

public class NodeCoordinator {
    public ComposeRect localBoundingBoxOf(NodeCoordinator coordinates, boolean lookahead) {
        return ComposeRect.Zero;
    }

    public ComposeRect boundsInRoot() {
        return ComposeRect.Zero;
    }
}
