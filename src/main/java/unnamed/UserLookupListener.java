/*
 * Each change is read as a User and, after the kind 2 key check and the uid carry-over, becomes
 * Constants.USER. The balance is posted on every accepted change, even when it is unchanged.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.User;

/**
 * Listens to the signed-in user's record and keeps Constants.USER up to date. Kind 2 follows
 * users/&lt;uid&gt; from a home screen; kind 13 follows the legacy record keyed by phone, used
 * while the user has no uid yet. A changed balance is posted to COINS_LIVE_DATA and a banned
 * account to showBanUserDialogLiveData.
 */
public final class UserLookupListener implements ValueListener {
    public final Object host;
    public final int kind;

    public UserLookupListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public UserLookupListener(int kind) {
        this(null, kind);
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        // A deleted or absent record leaves the current user as it is.
        if (!snapshot.exists()) return;
        User user = snapshot.getValue(User.class);
        if (user == null) return;
        User current = Constants.USER;
        // A home screen's listener outlives a log-out: only the signed-in user's own record is taken.
        if (kind == 2 && (current == null || !snapshot.getKey().equals(current.getUid()))) return;
        // The record does not always carry its own uid; keep the one already known.
        if (user.getUid() == null && current != null) user.setUid(current.getUid());
        // Kind 13 accepts any record it is given. Kind 2 reaches this line only when the key
        // equals the current uid: once B is signed in, a change to users/A is dropped.
        Constants.USER = user;
        Constants.COINS_LIVE_DATA.postValue(user.getCoins());
        // Only a ban is posted. A lifted ban posts nothing, so this code never resets the dialog
        // flag.
        if (Boolean.TRUE.equals(user.getIsBan())) {
            Constants.showBanUserDialogLiveData.postValue(true);
        }
    }
}
