// Stand-in for Compose runtime RecomposeScopeImpl: block re-runs the composable.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2 block;
}
