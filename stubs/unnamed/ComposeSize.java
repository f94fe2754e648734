// Stand-in for Compose UI IntSize (renamed).
package unnamed;

public class ComposeSize {
    public ComposeSize(long value) {
    }
}
