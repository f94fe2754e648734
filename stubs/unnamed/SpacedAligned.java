// Stand-in for Compose Foundation Arrangement.spacedBy.
package unnamed;

/**
 * Only holds the spacing and alignment; unlike the Compose class, it arranges nothing.
 */
public class SpacedAligned {
    public final float space;
    public final AlignmentLambda alignment;

    public SpacedAligned(float space, AlignmentLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
