// Stands in for Material SideSheetBehavior's private state that its settling runnable touches (PreferencesWriteTask case 27):
// state, viewDragHelper (seen as an animator) and setStateInternal.
package unnamed;

import android.view.View;

public class SideSheetBehavior {
    public int state;
    public SideSheetAnimator viewDragHelper;

    /** setStateInternal: the sheet rests where the child is now. */
    public void setStateInternal(View child) { state = child.getVisibility() == View.VISIBLE ? 3 : 5; }
}
