// Stand-in for Compose Foundation CornerSize in percent (renamed).
package unnamed;

public class wo3 {
    public final float a;

    public wo3(float a) {
        this.a = a;
    }
}
