// Stands in for Material SwipeDismissBehavior's package-private state.
package unnamed;

import android.view.View;

/** Material SwipeDismissBehavior as its dismiss action reads it (the real swipeDirection is package-private). */
class SwipeDismissState<V extends View> {
    int swipeDirection;
    boolean canSwipeDismissView(View view) { return true; }
}
