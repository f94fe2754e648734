// Stand-in for Compose Foundation KeyboardOptions (renamed).
package unnamed;

public class wk2 {
    public final int a, b;

    public wk2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
