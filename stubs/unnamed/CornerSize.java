// Stand-in for Compose Foundation CornerSize in percent (renamed).
package unnamed;

public class CornerSize {
    public final float a;

    public CornerSize(float a) {
        this.a = a;
    }
}
