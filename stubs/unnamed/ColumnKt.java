// Stand-in for Compose Foundation ColumnKt (renamed): a gives the Column measure policy.
package unnamed;

public final class ColumnKt {
    public static ColumnMeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
