/*
 * Observes a LiveData value for a BaseActivity, with kind choosing the reaction: kind 1 passes the
 * offers list to checkConsentRevoked, and any other kind only logs.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.vallalor.superpuntos.models.RewardOffer;

import java.util.List;

/** Every screen: 0 notes the registration country access; 1 checks the usage-data consent against the easy-money offers. */
public final class ActivityLiveObserver implements Observer {
    public final BaseActivity activity;
    public final int kind;

    public ActivityLiveObserver(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            // Assumes the observed value is a List of RewardOffer; another type throws here.
            activity.checkConsentRevoked((List<RewardOffer>) value);
        } else {
            // Logs only whether a value arrived, not its content.
            Log.d("BaseActivity", "country access loaded: " + (value != null));
        }
    }
}
