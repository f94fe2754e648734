// Stand-in for Compose UI Dp (renamed).
package unnamed;

public class o61 {
    public final float a;

    public o61(float a) {
        this.a = a;
    }
}
