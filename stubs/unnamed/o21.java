// Stand-in for Compose Foundation ClickableKt (renamed): j is Modifier.clickable, carrying onClick.
package unnamed;

public final class o21 {
    public static w53 j(int defaults, qv1 onClick, w53 m, String label, boolean enabled) {
        return m.d(new xk1(onClick));
    }
}
