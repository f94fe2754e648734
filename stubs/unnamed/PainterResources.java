// Stand-in for Compose UI painterResource (renamed).
package unnamed;

public final class PainterResources {
    public static Painter n(int id, Composer composer, int changed) {
        return new Painter();
    }
}
