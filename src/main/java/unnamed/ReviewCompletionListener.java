/*
 * Only logs the end of the review flow, with the kind and whether the task succeeded; nothing else
 * waits on or reacts to the result.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the in-app review flow ends (0 from HomeActivity, 1 from NonUSAHomeActivity). The
 * Play flow never says whether the user rated, so there is nothing to do but note it.
 */
public final class ReviewCompletionListener implements OnCompleteListener {
    public final int kind;

    public ReviewCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("InAppReview", "Review flow finished (" + kind + "): " + task.isSuccessful());
    }
}
