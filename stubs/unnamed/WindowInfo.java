// Stand-in for the Compose value of CompositionLocalsKt.u (renamed): a lazily made container-size state (b), made from a when set.
package unnamed;

public class WindowInfo implements CompositionLocalValue {
    public qv1 a;
    public MutableState b;
}
