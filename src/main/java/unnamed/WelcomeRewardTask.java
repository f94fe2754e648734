/*
 * Marks the welcome bonus completed on the cached user, then shows a cashback dialog with the
 * amount formatted by AppUtils.formatCurrencyShort.
 */
package unnamed;

import android.app.Activity;

import com.vallalor.superpuntos.helper.Constants;

/** The welcome bonus was credited: the user is marked done and sees it in the cashback dialog. */
public final class WelcomeRewardTask implements Runnable {
    public final Activity activity;
    public final double amount;

    public WelcomeRewardTask(Activity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void run() {
        if (Constants.USER != null) Constants.USER.setIsWelcomeBonusCompleted(true);
        // The flag is set before this check, so it is recorded even when the activity is already
        // gone and no dialog can be shown.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        DialogUtils.showCashbackDialog(activity, "¡Bienvenido a SuperPuntos!",
                "Ganaste " + AppUtils.formatCurrencyShort(amount) + " de bono de bienvenida.", amount);
    }
}
