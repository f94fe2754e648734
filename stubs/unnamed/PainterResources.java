// Stand-in for Compose UI painterResource.
package unnamed;

public final class PainterResources {
    /**
     * The id is ignored and a blank Painter comes back, unlike Compose, which loads the drawable
     * resource.
     */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return new Painter();
    }
}
