// Stand-in for Compose UI ComposeUiNode init callback (renamed), merged with a color converter factory (Q).
package unnamed;

public class NodeInitCallback {
    public static final NodeInitCallback Q = new NodeInitCallback();
}
