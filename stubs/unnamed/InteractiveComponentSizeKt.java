// Stand-in for Compose Material composition locals: the minimum touch target size.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InteractiveComponentSizeKt {
    /**
     * A plain getter of 48 dp, while Compose's is a composition local that callers can override.
     */
    public static final Function0 LocalMinimumInteractiveComponentSize = () -> new Dp(48.0f);
}
