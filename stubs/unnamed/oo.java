// Stand-in for Compose Foundation Arrangement.spacedBy (renamed).
package unnamed;

public class oo {
    public final float a;
    public final z60 b;

    public oo(float a, z60 b) {
        this.a = a;
        this.b = b;
    }
}
