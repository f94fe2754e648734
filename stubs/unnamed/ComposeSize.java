// Stand-in for Compose UI IntSize.
package unnamed;

public class ComposeSize {
    /**
     * The packed value is dropped in this stub, unlike Compose's IntSize, which keeps it as its
     * width and height.
     */
    public ComposeSize(long value) {
    }
}
