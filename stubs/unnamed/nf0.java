// Stand-in for Compose Foundation ColumnKt (renamed): a gives the Column measure policy.
package unnamed;

public final class nf0 {
    public static pf0 a(Object arrangement, Object alignment, xx1 composer, int changed) {
        return new pf0();
    }
}
