// Stand-in for Compose UI Dp (renamed).
package unnamed;

public class Dp {
    public final float a;

    public Dp(float a) {
        this.a = a;
    }
}
