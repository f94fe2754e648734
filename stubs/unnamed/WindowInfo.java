// Stand-in for the Compose value of CompositionLocalsKt.LocalWindowInfo: a lazily made container-size state (b), made from a when set.
package unnamed;

import kotlin.jvm.functions.Function0;

public class WindowInfo implements CompositionLocalValue {
    public Function0 sizeFactory;
    public MutableState containerSize;
}
