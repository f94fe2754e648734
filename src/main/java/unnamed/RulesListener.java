/*
 * Applies the freshly read rules through a RulesCallback, which also sets the server time, and
 * then resumes the withdrawal with the saved key and amount. So submitReward always runs after the
 * constants are updated. A cancelled read uses the interface's empty default and never resumes the
 * withdrawal.
 */
package unnamed;

import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/** The rules read a withdrawal waits for when no server time is known yet; then the request goes on. */
public final class RulesListener implements SessionCheckListener {
    public final CashbackRedeemActivity activity;
    public final String key;
    public final double amount;

    public RulesListener(CashbackRedeemActivity activity, String key, double amount) {
        this.activity = activity;
        this.key = key;
        this.amount = amount;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        new RulesCallback(18).onDataChange(snapshot);
        activity.submitReward(key, amount);
    }
}
