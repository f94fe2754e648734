// Stand-in for Compose Foundation ClickableKt (renamed): j is Modifier.clickable, carrying onClick.
package unnamed;

public final class ClickableKt {
    public static Modifier j(int defaults, qv1 onClick, Modifier m, String label, boolean enabled) {
        return m.d(new FillElement(onClick));
    }
}
