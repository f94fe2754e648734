// Stand-in for Compose runtime RecomposeScopeImpl (renamed): d is the block that re-runs a composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2 d;
}
