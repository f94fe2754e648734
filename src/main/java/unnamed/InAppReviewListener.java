/*
 * Reacts to the completion of an in-app review or messaging task, with the kind code choosing how
 * the stored context and payload are used. Kind 0 only stops the messaging service. Kind 1 and any
 * other kind both dismiss the progress dialog, then on success pass the task's ReviewDetails to
 * the ReviewFlowManager payload to launch the review flow, or on failure log a readable reason.
 * They differ in the activity type the context is cast to and in how many failure types get
 * described.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.vallalor.superpuntos.activity.home.HomeActivity;
import com.vallalor.superpuntos.nonusa.NonUSAHomeActivity;

public final class InAppReviewListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete and so fixes what types context and payload must have; a
     * mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final ContextWrapper context;
    public final Object payload;

    public InAppReviewListener(ContextWrapper context, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        // Default log text, kept when the failure code is -100.
        String message = "An internal error occurred on the Play Store service side. Try retrying later.";
        switch (this.kind) {
            case 0: {
                // finishTask(intent) of the messaging service is private; stopping the service is its end effect.
                ((FirebaseMessagingService)context).stopSelf();
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity)context;
                ReviewFlowManager manager = (ReviewFlowManager)payload;
                // The progress dialog is dismissed before the result is checked, so it closes on
                // success and failure alike.
                DialogUtils.dismissProgressDialog();
                if (task.isSuccessful()) {
                    // The flow's own completion goes to ReviewCompletionListener 0 here and to 1
                    // in the default branch.
                    manager.launchFlow(activity, (ReviewDetails)task.getResult()).addOnCompleteListener(new ReviewCompletionListener(0));
                } else if (task.getException() instanceof ReviewFailure) {
                    int errorCode = ((ReviewFailure)task.getException()).getErrorCode();
                    if (errorCode != -100) {
                        if (errorCode == -2) {
                            message = "The API was used incorrectly, such as calling the flow with an invalid ReviewInfo or too frequently.";
                        } else if (errorCode == -1) {
                            message = "Play Store service not found or unavailable on the device. **In-App Review unsupported.**";
                        } else if (errorCode == 0) {
                            message = "No error. This block should not be executed if the Task failed.";
                        } else {
                            // Any other code, such as 5, is turned into text by
                            // TextFormat.withPrefix with the unknown-code prefix.
                            message = TextFormat.withPrefix(errorCode, "Unknown error code: ");
                        }
                    }
                    AppLog.log("In-App review : ".concat(message));
                }
                return;
            }
            default: {
                NonUSAHomeActivity activity = (NonUSAHomeActivity)context;
                ReviewFlowManager manager = (ReviewFlowManager)payload;
                DialogUtils.dismissProgressDialog();
                if (task.isSuccessful()) {
                    manager.launchFlow(activity, (ReviewDetails)task.getResult()).addOnCompleteListener(new ReviewCompletionListener(1));
                } else {
                    // The failure is classified in order: a remote-call error by its message, a
                    // review failure by its code, any other exception by its class name, and a
                    // missing exception as the text null.
                    if (task.getException() instanceof RemoteException) {
                        message = task.getException().getMessage();
                    } else if (task.getException() instanceof ReviewFailure) {
                        int errorCode = ((ReviewFailure)task.getException()).getErrorCode();
                        if (errorCode != -100) {
                            if (errorCode == -2) {
                                message = "The API was used incorrectly, such as calling the flow with an invalid ReviewInfo or too frequently.";
                            } else if (errorCode == -1) {
                                message = "Play Store service not found or unavailable on the device. **In-App Review unsupported.**";
                            } else if (errorCode == 0) {
                                message = "No error. This block should not be executed if the Task failed.";
                            } else {
                                message = TextFormat.withPrefix(errorCode, "Unknown error code: ");
                            }
                        }
                    } else if (task.getException() != null) {
                        message = task.getException().getClass().getName();
                    } else {
                        message = "null";
                    }
                    AppLog.log("In-App review : " + message);
                }
                return;
            }
        }
    }
}
