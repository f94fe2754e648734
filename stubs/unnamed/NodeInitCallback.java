// Stand-in for Compose UI ComposeUiNode init callback, merged with a color converter factory (ColorConverterFactory).
package unnamed;

public class NodeInitCallback {
    public static final NodeInitCallback ColorConverterFactory = new NodeInitCallback();
}
