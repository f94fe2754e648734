// Stand-in for Compose runtime CompositionLocalMap.
package unnamed;

public class CompositionLocalMap {
    public static final CompositionLocalMap Empty = new CompositionLocalMap();
}
