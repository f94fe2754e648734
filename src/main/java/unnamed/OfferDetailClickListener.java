/*
 * One listener instance per button kind. Every case returns, so any kind other than 0, 1 and 2
 * opens the usage access settings, not only kind 3.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.vallalor.superpuntos.activity.home.activity.ApptopiaOfferDetailActivity;

/**
 * Buttons of the Apptopia offer screen: 0 back, 1 the goals arrow (shows or hides the goals),
 * 2 start (consent, sent to the backend, plus usage access; the collection starts once both are there, see
 * launchPendingStart), 3 the "participating" control (usage access can be turned off in the
 * system settings).
 */
public final class OfferDetailClickListener implements View.OnClickListener {
    public final ApptopiaOfferDetailActivity activity;
    public final int kind;

    public OfferDetailClickListener(ApptopiaOfferDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                View goals = activity.binding.rvMeta;
                // Anything other than VISIBLE counts as closed. A tap on a hidden list shows it
                // and turns the arrow to 180 degrees over 300 ms; the next tap sets it GONE and
                // turns the arrow back to 0.
                boolean open = goals.getVisibility() != View.VISIBLE;
                goals.setVisibility(open ? View.VISIBLE : View.GONE);
                activity.binding.ivDown.animate().rotation(open ? 180f : 0f).setDuration(300L).start();
                return;
            }
            case 2:
                // Tracking, the start request and the stored consent flag all come before the
                // backend call, so they are already set when its callback runs launchPendingStart.
                activity.trackSdkStart();
                activity.startRequested = true;
                ProtoUtil.setFlag(activity, "SP_APPTOPIA_CONSENT_GRANTED", true);
                // The backend records the consent (and pays the first goal), as CONSENT_REVOKED records its loss;
                // once it did, the collection starts if usage access is there (else on return from the settings).
                AppUtils.sendApptopiaConsentEvent(activity, "CONSENT_GRANTED", activity.offer, false, ok -> activity.launchPendingStart());
                // The settings screen opens only when usage access is missing; otherwise the
                // consent callback alone leads to the start.
                if (!UsageCollector.hasUsageAccess(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                }
                return;
            default:
                activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }
    }
}
