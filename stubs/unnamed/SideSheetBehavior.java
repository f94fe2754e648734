// Stands in for Material SideSheetBehavior's private state that its settling runnable touches (PreferencesWriteTask case 27):
// drag settling h (state), i (view drag helper as an animator), w (set state internally).
package unnamed;

import android.view.View;

public class SideSheetBehavior {
    public int h;
    public SideSheetAnimator i;

    /** setStateInternal: the sheet rests where the child is now. */
    public void w(View child) { h = child.getVisibility() == View.VISIBLE ? 3 : 5; }
}
