// Stand-in for Compose animation VectorConverters (renamed): e is the Float converter.
package unnamed;

public final class VectorConvertersKt {
    public static final TwoWayConverter e = new TwoWayConverter(null, null);
}
