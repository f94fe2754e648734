// Stand-in for Compose UI Dp.
package unnamed;

public class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
