// Stand-in for Compose runtime CompositionLocalMap (renamed).
package unnamed;

public class CompositionLocalMap {
    public static final CompositionLocalMap a = new CompositionLocalMap();
}
