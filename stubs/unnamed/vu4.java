// Stand-in for Compose UI IntSize (renamed).
package unnamed;

public class vu4 {
    public vu4(long value) {
    }
}
