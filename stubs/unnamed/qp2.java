// Stand-in for Compose Material ButtonDefaults (renamed): o gives button colors, n a border.
package unnamed;

public final class qp2 {
    public static im4 o(long container, long content, long disabledContainer, long disabledContent, xx1 composer) {
        return new im4();
    }

    public static o10 n(boolean selected, long color, long selectedColor, xx1 composer, int changed) {
        return new o10();
    }
}
