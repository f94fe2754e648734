// Stand-in for Compose runtime Composer.Companion (renamed): a holds Empty, what an unwritten remembered slot reads.
package unnamed;

public final class ComposerCompanion {
    public static final ComposeMarker a = new ComposeMarker();
}
