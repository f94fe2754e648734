/*
 * One listener class serves two cashback tab buttons; kind chooses the action, and any kind other
 * than 0 opens the notification screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.vallalor.superpuntos.notification.NotificationActivity;

/** Cashback tab buttons: kind 0 the redeem button, kind 1 the notification bell. */
public final class CashbackClickListener implements View.OnClickListener {
    public final CashbackFragment fragment;
    public final int kind;

    public CashbackClickListener(CashbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.onRedeemClicked();
        } else {
            // requireContext throws if the fragment is detached when the click arrives.
            fragment.startActivity(new Intent(fragment.requireContext(), NotificationActivity.class));
        }
    }
}
