// Stand-in for Compose UI LayoutCoordinates helpers (renamed): k gives the root coordinates.
package unnamed;

public final class al {
    public static rd3 k(rd3 coordinates) {
        return coordinates;
    }
}
