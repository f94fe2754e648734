// Stand-in for Compose UI Rect (renamed): e is the zero rect.
package unnamed;

public class ComposeRect {
    public static final ComposeRect e = new ComposeRect();
}
