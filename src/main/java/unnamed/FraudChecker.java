/*
 * Queries every user record that shares the current user's deviceID and, when there are too many,
 * flags the account as banned and signals the home screen.
 */
package unnamed;

import android.text.TextUtils;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

/**
 * Fraud rule of the home screens: more accounts on the user's device (same deviceID) than
 * rulesForUser/FRAUD_LIMIT_TO_BAN bans the account (isBan on the user record) and asks the home
 * screen to show the ban dialog.
 */
public final class FraudChecker implements ValueListener {
    public final String uid;

    public FraudChecker(String uid) {
        this.uid = uid;
    }

    public static void checkFraud(String uid) {
        User user = Constants.USER;
        // Without a user or a device id there is nothing to match, so no query is sent.
        if (user == null || TextUtils.isEmpty(user.getDeviceID())) return;
        // A single-value listener reads the matches once and then stops listening.
        AppUtils.getUsersDatabaseRef().orderByChild("deviceID").equalTo(user.getDeviceID())
                .addListenerForSingleValueEvent(new FraudChecker(uid));
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        // The count includes the user's own record: with a limit of 2, three accounts on the
        // device trigger the ban and two do not.
        if (snapshot.getChildrenCount() <= Constants.FRAUD_LIMIT_TO_BAN) return;
        if (Constants.USER != null) Constants.USER.setIsBan(true);
        // The flag is set on the in-memory user first, then passed to setUserFlag, and only then
        // is the dialog requested through the posted live data.
        AppUtils.setUserFlag("isBan", true);
        Constants.showBanUserDialogLiveData.postValue(true);
    }
}
