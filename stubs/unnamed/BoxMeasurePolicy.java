// Stand-in for Compose UI MeasurePolicy of Box.
package unnamed;

public class BoxMeasurePolicy {
}
