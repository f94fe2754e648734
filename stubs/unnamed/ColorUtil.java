// Stand-in for Compose UI Color(argb: Long) (renamed): the packed color.
package unnamed;

public final class ColorUtil {
    public static long of(long argb) {
        return argb << 32;
    }
}
