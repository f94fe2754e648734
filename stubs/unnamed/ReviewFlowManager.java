// Stands in for Play In-App Review's ReviewManager interface as the app calls it.
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewFlowManager {
    Task<Void> launchFlow(Activity activity, ReviewDetails details);
}
