// Stand-in for Compose Foundation Arrangement (renamed): b is Top.
package unnamed;

public final class ro {
    public static final oo b = new oo(0.0f, null);
}
