// Stand-in for Compose UI colorResource (renamed): the resource color as a packed Compose color.
package unnamed;

public final class ca6 {
    public static long o(int id, xx1 composer) {
        try {
            return ((long) composer.view.getContext().getColor(id) & 0xffffffffL) << 32;
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
