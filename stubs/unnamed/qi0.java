// Stand-in for Compose UI ComposeUiNode.Companion holder (renamed).
package unnamed;

public final class qi0 {
    public static final qi0 p = new qi0();
}
