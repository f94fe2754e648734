// Stand-in for a Compose converter lambda (kind 6: color conversion in a color space).
package unnamed;

public class ColorConversionLambda {
    public final Object colorSpace;
    public final int kind;

    public ColorConversionLambda(Object colorSpace, int kind) {
        this.colorSpace = colorSpace;
        this.kind = kind;
    }
}
