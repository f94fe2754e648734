// Stand-in for Compose UI LayoutCoordinates helpers (renamed): k gives the root coordinates.
package unnamed;

public final class LayoutCoordinatesKt {
    public static NodeCoordinator k(NodeCoordinator coordinates) {
        return coordinates;
    }
}
