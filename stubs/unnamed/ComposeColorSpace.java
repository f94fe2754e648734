// Stand-in for Compose UI ColorSpace: Srgb.
package unnamed;

public class ComposeColorSpace {
    public static final ComposeColorSpace Srgb = new ComposeColorSpace();
}
