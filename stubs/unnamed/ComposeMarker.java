// Stand-in for the Compose marker objects merged under this name: Composer.Empty (ComposerCompanion.a) and the Alignment constants.
package unnamed;

public class ComposeMarker {
    public static final ComposeMarker g = new ComposeMarker(), c_2 = new ComposeMarker(), R = new ComposeMarker();
    public static final HorizontalAlignment S = new HorizontalAlignment();
}
