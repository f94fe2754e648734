// Stand-in for Compose animation VectorConverters (renamed): e is the Float converter.
package unnamed;

public final class uk {
    public static final ih5 e = new ih5(null, null);
}
