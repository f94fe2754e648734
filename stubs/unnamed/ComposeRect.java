// Stand-in for Compose UI Rect: Zero.
package unnamed;

public class ComposeRect {
    public static final ComposeRect Zero = new ComposeRect();
}
