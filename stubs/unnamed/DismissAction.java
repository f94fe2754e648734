// Stands in for Material SwipeDismissBehavior dismiss action.
package unnamed;

import android.view.View;

interface DismissAction { boolean performDismiss(View child); }
