// Stand-in for Compose Foundation CornerSize in percent.
package unnamed;

public class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
