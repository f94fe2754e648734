// Stand-in for Compose UI LayoutModifierNode (renamed).
package unnamed;

public interface LayoutNodeModifier {
    MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);
}
