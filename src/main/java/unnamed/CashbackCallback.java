/*
 * Listener for the admin settings snapshot. It copies the settings into static Constants fields
 * that other screens read, and saves the mapped Admin object as JSON. Each rate is read
 * separately, so a missing or non-numeric entry keeps its current value. startTime serves only the
 * load-time log.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.application.App;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.Admin;

/**
 * The admin settings: the cashback request limit (also kept in the login preferences, where the
 * cashback tab reads it) and the BitLabs survey, game and first-time receipt cashback rates.
 */
public final class CashbackCallback implements SessionCheckListener {
    public final long startTime;

    public CashbackCallback(long startTime) {
        this.startTime = startTime;
    }

    private static Double rate(SessionSnapshot admin, String key, Double fallback) {
        Object value = admin.child(key).getValue();
        // Example: a stored 0.5 or 1 both become doubles; a string or null gives back the fallback
        // unchanged.
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    @Override
    public void onDataChange(SessionSnapshot admin) {
        Admin settings = admin.getValue(Admin.class);
        // A snapshot that maps to null leaves the limit and the saved preferences as they were,
        // but the rates below are still read.
        if (settings != null) {
            Constants.CASHBACK_REQUEST_AMT_LIMIT = settings.getCashbackRequestAmtLimit();
            if (App.instance != null) {
                AppUtils.getLoginPrefs(App.instance).edit().putString(Constants.SHARE_PREF_ADMIN, Constants.gson.toJson(settings)).apply();
            }
        }
        Constants.BITLABS_SURVEY_CASHBACK = rate(admin, "bitlabsSurveyCashback", Constants.BITLABS_SURVEY_CASHBACK);
        Constants.BITLABS_GAME_OFFER_CASHBACK = rate(admin, "bitlabsGameOfferCashback", Constants.BITLABS_GAME_OFFER_CASHBACK);
        Constants.FIRST_TIME_SURVEY_BONUS_CASHBACK = rate(admin, "firstTimeSurveyBonusCashback", Constants.FIRST_TIME_SURVEY_BONUS_CASHBACK);
        Constants.FIRST_TIME_RECEIPT_BONUS_CASHBACK = rate(admin, "firstTimeReceiptBonusCashback", Constants.FIRST_TIME_RECEIPT_BONUS_CASHBACK);
        Log.d("onCreate", "admin settings loaded in " + (System.currentTimeMillis() - startTime) + " ms");
    }
}
