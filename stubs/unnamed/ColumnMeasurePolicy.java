// Stand-in for Compose UI MeasurePolicy of Column (renamed).
package unnamed;

public class ColumnMeasurePolicy {
}
