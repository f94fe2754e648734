// Stand-in for the Compose marker objects merged under this name: Composer.Empty (ComposerCompanion.Empty) and the Alignment constants.
package unnamed;

public class ComposeMarker {
    public static final ComposeMarker Center = new ComposeMarker(), TopStart = new ComposeMarker(), Start = new ComposeMarker();
    public static final HorizontalAlignment CenterHorizontally = new HorizontalAlignment();
}
