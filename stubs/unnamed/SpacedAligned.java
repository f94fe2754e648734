// Stand-in for Compose Foundation Arrangement.spacedBy (renamed).
package unnamed;

public class SpacedAligned {
    public final float a;
    public final AlignmentLambda b;

    public SpacedAligned(float a, AlignmentLambda b) {
        this.a = a;
        this.b = b;
    }
}
