// Stand-in for Compose Foundation Spacer (renamed): draws nothing.
package unnamed;

public final class qf7 {
    public static void b(xx1 composer, w53 m) {
    }
}
