/*
 * Handles the dialog's button; built without an activity, every option does nothing.
 */
package unnamed;

import android.app.Activity;

/**
 * Callback of an information dialog: the button only closes it. With an activity (the account
 * ban dialog) accepting also closes the app's screens.
 */
public final class DialogListener implements DialogCallback {
    public final Activity activity;

    public DialogListener() {
        this(null);
    }

    public DialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int option) {
        // This needs both an activity and option 0. finishAffinity then ends this activity and the
        // ones below it that share its affinity.
        if (activity != null && option == 0) activity.finishAffinity();
    }
}
