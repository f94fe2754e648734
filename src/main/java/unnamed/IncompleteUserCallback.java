/*
 * Success, refusal and failure all end in the same registerUser call, so sign-up moves on in every
 * case; the two error paths only log first.
 */
package unnamed;

import android.util.Log;

/**
 * Result of the incomplete-user requests of sign-up. After delete-incomplete-user the last
 * sign-up step registers the session whatever the answer, since the account itself exists.
 */
public class IncompleteUserCallback {
    /**
     * May be null; each handler then only logs, and registration does not start.
     */
    public final SelectHowEarnRewardFragment fragment;

    public IncompleteUserCallback(SelectHowEarnRewardFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess() {
        if (fragment != null) fragment.registerUser();
    }

    public void onError(String error) {
        Log.w("IncompleteUserAPI", "incomplete user request refused: " + error);
        if (fragment != null) fragment.registerUser();
    }

    public void onFailure(Exception e) {
        Log.e("IncompleteUserAPI", "incomplete user request failed", e);
        if (fragment != null) fragment.registerUser();
    }
}
