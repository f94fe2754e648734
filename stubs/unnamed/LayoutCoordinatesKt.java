// Stand-in for Compose UI LayoutCoordinates helpers: findRootCoordinates.
package unnamed;

public final class LayoutCoordinatesKt {
    public static NodeCoordinator findRootCoordinates(NodeCoordinator coordinates) {
        // Returns its argument, while Compose walks up the parents to the root's coordinates.
        return coordinates;
    }
}
