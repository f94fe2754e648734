// Stand-in for Compose animation VectorConverters: FloatToVector is the Float converter.
package unnamed;

public final class VectorConvertersKt {
    /**
     * Both conversions are null here, whereas Compose converts between Float and
     * AnimationVector1D.
     */
    public static final TwoWayConverter FloatToVector = new TwoWayConverter(null, null);
}
