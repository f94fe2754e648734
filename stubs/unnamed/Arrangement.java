// Stand-in for Compose Foundation Arrangement (renamed): b is Top.
package unnamed;

public final class Arrangement {
    public static final SpacedAligned b = new SpacedAligned(0.0f, null);
}
