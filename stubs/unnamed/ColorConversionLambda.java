// Stand-in for a Compose converter lambda (kind 6: color conversion in a color space).
package unnamed;

public class ColorConversionLambda {
    public final Object a;
    public final int kind;

    public ColorConversionLambda(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
