// Stand-in for Compose UI composition locals (renamed): u gives the container-size holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalsKt {
    public static final Function0 u = WindowInfo::new;
}
