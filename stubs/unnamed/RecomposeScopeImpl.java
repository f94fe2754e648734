// Stand-in for Compose runtime RecomposeScopeImpl (renamed): d is the block that re-runs a composable.
package unnamed;

public class RecomposeScopeImpl {
    public gw1 d;
}
