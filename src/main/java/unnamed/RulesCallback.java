/*
 * Copies the reward rules from a snapshot into static Constants fields that the rest of the app
 * reads. Each value goes through number with the field's current value as fallback. The stored
 * server timestamp is turned into a formatted date string in SERVER_TIME. A cancelled read only
 * logs, so every field keeps its previous value.
 */
package unnamed;

import android.util.Log;

import com.vallalor.superpuntos.helper.Constants;

/**
 * Kind 18: reads the reward rules node (rulesForUser) into the Constants of the same names and
 * the server time written by the splash (currentTime/timestamp), kept as a "dd/MM/yyyy" date because
 * withdrawals and sign-ups store it as their date, which the history parses and shows.
 */
public final class RulesCallback implements SessionCheckListener {
    public final int kind;

    public RulesCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the child's value as a double when it is any Number (Long or Double alike);
     * otherwise it returns the fallback. A missing key, a null, or a string such as "5" all keep
     * the fallback.
     */
    private static double number(SessionSnapshot rules, String key, double fallback) {
        Object value = rules.child(key).getValue();
        return value instanceof Number ? ((Number) value).doubleValue() : fallback;
    }

    @Override
    public void onDataChange(SessionSnapshot rules) {
        // Each constant is its own fallback, so a partial rules node changes only the keys it
        // contains. Integer fields are narrowed by a cast, which truncates: a stored 3.9 becomes
        // 3.
        Constants.FRAUD_LIMIT_TO_BAN = (int) number(rules, "FRAUD_LIMIT_TO_BAN", Constants.FRAUD_LIMIT_TO_BAN);
        Constants.REFERRAL_BONUS = (float) number(rules, "REFERRAL_BONUS", Constants.REFERRAL_BONUS);
        Constants.BITLABS_SURVEY_CASHBACK = number(rules, "BITLABS_SURVEY_CASHBACK", Constants.BITLABS_SURVEY_CASHBACK);
        Constants.BITLABS_GAME_OFFER_CASHBACK = number(rules, "BITLABS_GAME_OFFER_CASHBACK", Constants.BITLABS_GAME_OFFER_CASHBACK);
        Constants.FIRST_TIME_SURVEY_BONUS_CASHBACK = number(rules, "FIRST_TIME_SURVEY_BONUS_CASHBACK", Constants.FIRST_TIME_SURVEY_BONUS_CASHBACK);
        Constants.FIRST_TIME_RECEIPT_BONUS_CASHBACK = number(rules, "FIRST_TIME_RECEIPT_BONUS_CASHBACK", Constants.FIRST_TIME_RECEIPT_BONUS_CASHBACK);
        Constants.SURVEY_SCREEN_OUT_CASHBACK = number(rules, "SURVEY_SCREEN_OUT_CASHBACK", Constants.SURVEY_SCREEN_OUT_CASHBACK);
        Constants.REFERRAL_PERCENTAGE = number(rules, "REFERRAL_PERCENTAGE", Constants.REFERRAL_PERCENTAGE);
        Constants.PROFILER_SURVEY_AMT = number(rules, "PROFILER_SURVEY_AMT", Constants.PROFILER_SURVEY_AMT);
        Constants.PER_PROFILER_QUESTION_AMT = number(rules, "PER_PROFILER_QUESTION_AMT", Constants.PER_PROFILER_QUESTION_AMT);
        Constants.PARTNERSHIP_SIGNUP_REFERRAL_BONUS = number(rules, "PARTNERSHIP_SIGNUP_REFERRAL_BONUS", Constants.PARTNERSHIP_SIGNUP_REFERRAL_BONUS);
        // Truncated by the int cast in the same way as FRAUD_LIMIT_TO_BAN.
        Constants.SURVEY_TERMINATION_REWARD_LIMIT = (int) number(rules, "SURVEY_TERMINATION_REWARD_LIMIT", Constants.SURVEY_TERMINATION_REWARD_LIMIT);
        Constants.SURVEY_TERMINATION_REWARD = number(rules, "SURVEY_TERMINATION_REWARD", Constants.SURVEY_TERMINATION_REWARD);
        Constants.NEW_USER_REWARD = number(rules, "NEW_USER_REWARD", Constants.NEW_USER_REWARD);
        Constants.PRE_STREAK_REWARD = number(rules, "PRE_STREAK_REWARD", Constants.PRE_STREAK_REWARD);
        Constants.IN_APP_POP_UP_SURVEY_REWARD = number(rules, "IN_APP_POP_UP_SURVEY_REWARD", Constants.IN_APP_POP_UP_SURVEY_REWARD);
        Constants.IN_APP_POP_UP_GAME_REWARD = number(rules, "IN_APP_POP_UP_GAME_REWARD", Constants.IN_APP_POP_UP_GAME_REWARD);
        // The timestamp sits two levels down, under currentTime then timestamp, inside this same
        // node.
        Object time = rules.child("currentTime").child("timestamp").getValue();
        // The number is taken as epoch milliseconds by java.util.Date and formatted with
        // DateFormatter.dateFormat. If it is missing or not a number, SERVER_TIME keeps its
        // previous value.
        if (time instanceof Number) Constants.SERVER_TIME = DateFormatter.dateFormat.format(new java.util.Date(((Number) time).longValue()));
    }

    @Override
    public void onCancelled(DatabaseFailure error) {
        Log.e("SplashActivity", "rulesForUser read cancelled");
    }
}
