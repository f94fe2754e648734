// Stand-in for Compose UI ComposeUiNode init callback (renamed), merged with a color converter factory (Q).
package unnamed;

public class ia {
    public static final ia Q = new ia();
}
