// Stand-in for a Compose UI alignment lambda (renamed).
package unnamed;

public class z60 {
    public final int a;

    public z60(int a) {
        this.a = a;
    }
}
