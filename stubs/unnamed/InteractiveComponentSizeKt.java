// Stand-in for Compose Material composition locals (renamed): c gives the minimum touch target size.
package unnamed;

public final class InteractiveComponentSizeKt {
    public static final qv1 c = () -> new Dp(48.0f);
}
