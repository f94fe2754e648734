// Stand-in for Compose Foundation ColumnKt: the Column measure policy.
package unnamed;

public final class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored in this stub, unlike Compose, which builds the
        // column's measure policy from them.
        return new ColumnMeasurePolicy();
    }
}
