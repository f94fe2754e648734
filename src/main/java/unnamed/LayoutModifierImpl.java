/*
 * A layout modifier node that measures by calling measureBlock with the scope, the measurable and
 * the constraints wrapped in a ConstraintsBox. The result is cast to MeasureOutcome, so
 * measureBlock must be set before measuring.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNodeBase implements LayoutNodeModifier {
    public TriFunction measureBlock;

    @Override
    public final MeasureOutcome measure(MeasuringScope measure, MeasurableItem measurable, long constraints) {
        return (MeasureOutcome) this.measureBlock.invoke(measure, measurable, new ConstraintsBox(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
