// Stand-in for Compose Foundation RoundedCornerShape (renamed).
package unnamed;

public class RoundedCornerShape {
    public final CornerSize a, b, c, d;

    public RoundedCornerShape(CornerSize a, CornerSize b, CornerSize c, CornerSize d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
