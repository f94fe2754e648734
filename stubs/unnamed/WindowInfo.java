// Stand-in for the Compose value of CompositionLocalsKt.u (renamed): a lazily made container-size state (b), made from a when set.
package unnamed;

import kotlin.jvm.functions.Function0;

public class WindowInfo implements CompositionLocalValue {
    public Function0 a;
    public MutableState b;
}
