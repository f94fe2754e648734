// Stand-in for Compose Foundation RoundedCornerShape (renamed).
package unnamed;

public class ee4 {
    public final wo3 a, b, c, d;

    public ee4(wo3 a, wo3 b, wo3 c, wo3 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
