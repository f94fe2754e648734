// Stand-in for Compose runtime Composer.Companion: Empty, what an unwritten remembered slot reads.
package unnamed;

public final class ComposerCompanion {
    public static final ComposeMarker Empty = new ComposeMarker();
}
