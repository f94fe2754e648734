/*
 * Opens a screen visit when any fragment in the watched manager resumes and closes it when that
 * fragment pauses. The visit is named by the fragment's simple class name, and the opening call
 * also passes the activity's simple class name and null.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallalor.superpuntos.application.App;

/** Records fragment screens as visits inside the hosting activity's session, like activities. */
public final class ScreenTrackerCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final Activity activity;
    public final App app;

    public ScreenTrackerCallbacks(Activity activity, App app) {
        this.activity = activity;
        this.app = app;
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        // Both calls key on getSimpleName, so two fragments of the same class report under one
        // name.
        App.startScreenVisit(fragment.getClass().getSimpleName(), activity.getClass().getSimpleName(), null);
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        App.endScreenVisit(fragment.getClass().getSimpleName());
    }
}
