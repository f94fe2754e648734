// Stand-in for Compose UI ColorSpace (renamed): a is sRGB.
package unnamed;

public class ComposeColorSpace {
    public static final ComposeColorSpace a = new ComposeColorSpace();
}
