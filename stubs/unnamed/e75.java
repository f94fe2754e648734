// Stand-in for Compose UI TextAlign (renamed).
package unnamed;

public class e75 {
    public final int a;

    public e75(int a) {
        this.a = a;
    }
}
