// Stand-in for Compose UI ColorSpace (renamed): a is sRGB.
package unnamed;

public class hf0 {
    public static final hf0 a = new hf0();
}
