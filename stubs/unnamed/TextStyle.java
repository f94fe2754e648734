// Stand-in for Compose UI TextStyle (renamed): b is its color.
package unnamed;

public class TextStyle {
    public long color = ComposeColor.i;

    public long b() {
        return color;
    }
}
