// Stand-in for Compose Material Icon (renamed): draws nothing.
package unnamed;

public final class IconKt {
    public static void b(Painter painter, String description, Modifier m, long tint, Composer composer, int changed, int defaults) {
    }
}
