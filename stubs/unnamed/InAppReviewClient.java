// Stands in for Play In-App Review's ReviewManager: the flow is granted at once and launching it completes, as the Play Store does when it decides not to show the card.
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class InAppReviewClient implements ReviewFlowManager {
    /** How many review flows were requested and launched in this process. */
    public static volatile int requested, launched;
    public final ReviewService service;

    public InAppReviewClient(ReviewService service) {
        this.service = service;
    }

    /**
     * Never fails and contacts no store, while Play's request can fail, as when the Play Store is
     * missing.
     */
    public Task<ReviewDetails> requestReviewFlow() {
        requested++;
        return Tasks.forResult(new ReviewDetails());
    }

    /** A ReviewDetails serves one launch; a second launch fails with code -2 (invalid request). */
    @Override
    public Task<Void> launchFlow(Activity activity, ReviewDetails details) {
        if (details == null || details.used) return Tasks.forException(new ReviewFailure(-2));
        details.used = true;
        launched++;
        return Tasks.forResult(null);
    }
}
