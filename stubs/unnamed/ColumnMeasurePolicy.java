// Stand-in for Compose UI MeasurePolicy of Column.
package unnamed;

public class ColumnMeasurePolicy {
}
