// Stand-in for Compose runtime CompositionLocalMap (renamed).
package unnamed;

public class dp3 {
    public static final dp3 a = new dp3();
}
