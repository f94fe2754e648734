// Stand-in for Compose Foundation Arrangement: Top.
package unnamed;

public final class Arrangement {
    public static final SpacedAligned Top = new SpacedAligned(0.0f, null);
}
