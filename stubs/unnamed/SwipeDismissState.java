// Stands in for Material SwipeDismissBehavior's package-private state.
package unnamed;

import android.view.View;

/** Material SwipeDismissBehavior as its dismiss action reads it (the real swipeDirection and listener are package-private). */
class SwipeDismissState<V extends View> {
    int swipeDirection;
    com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener listener;
    boolean canSwipeDismissView(View view) { return true; }
}
