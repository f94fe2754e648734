// Stand-in for Compose UI MeasurePolicy of Box (renamed).
package unnamed;

public class BoxMeasurePolicy {
}
