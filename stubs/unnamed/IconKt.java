// Stand-in for Compose Material Icon: draws nothing.
package unnamed;

public final class IconKt {
    public static void Icon(Painter painter, String description, Modifier m, long tint, Composer composer, int changed, int defaults) {
    }
}
