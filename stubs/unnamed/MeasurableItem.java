// Stand-in for Compose UI Measurable (renamed).
package unnamed;

public class MeasurableItem {
}
