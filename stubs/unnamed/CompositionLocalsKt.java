// Stand-in for Compose UI composition locals: LocalWindowInfo gives the window info holding the container size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalsKt {
    public static final Function0 LocalWindowInfo = WindowInfo::new;
}
