// Stand-in for Compose Material Icon (renamed): draws nothing.
package unnamed;

public final class q72 {
    public static void b(pl3 painter, String description, w53 m, long tint, xx1 composer, int changed, int defaults) {
    }
}
