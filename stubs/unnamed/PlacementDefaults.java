// Stand-in for a Compose UI placement constant holder (renamed).
package unnamed;

public final class PlacementDefaults {
    public static final int MARKER = 0;
}
