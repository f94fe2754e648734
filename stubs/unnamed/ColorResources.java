// Stand-in for Compose UI colorResource: the resource color as a packed Compose color.
package unnamed;

public final class ColorResources {
    public static long colorResource(int id, Composer composer) {
        try {
            return ((long) composer.view.getContext().getColor(id) & 0xffffffffL) << 32;
        } catch (RuntimeException e) {
            // Any failed lookup gives 0, the packed Transparent, in this stub, unlike Compose's
            // colorResource, which lets the resource exception through.
            return 0L;
        }
    }
}
