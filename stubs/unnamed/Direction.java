// Stands in for Compose LayoutDirection.
package unnamed;

public enum Direction {
    Ltr, Rtl
}
