// Stand-in for Compose Material composition locals (renamed): c gives the minimum touch target size.
package unnamed;

public final class je2 {
    public static final qv1 c = () -> new o61(48.0f);
}
