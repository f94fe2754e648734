// Stand-in for Compose UI TextStyle: getColor().
package unnamed;

public class TextStyle {
    public long color = ComposeColor.Unspecified;

    public long getColor() {
        return color;
    }
}
