/*
 * Session listener that reads only the first child of a snapshot. If that child has a referralCode
 * and the stored user's uid equals userId, the code is set on the user and the referral info is
 * saved for that id.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.newdesign.CashbackRedeemActivity;

/**
 * On the cashback screen (host set) it carries the screen to the chips, which write the picked
 * amount or method into it. Kind 3: the user's own referral record; its code becomes the user's
 * referral code.
 */
public final class ReferralCallback implements SessionCheckListener {
    public final CashbackRedeemActivity host;
    public final String userId;
    public final int kind;

    public ReferralCallback(CashbackRedeemActivity host) {
        this.host = host;
        this.userId = null;
        this.kind = 0;
    }

    public ReferralCallback(String userId, int kind) {
        this.host = null;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        for (DbSnapshot child : snapshot.getChildren()) {
            Object code = child.child("referralCode").getValue();
            // Matching against the signed-in uid keeps a result for another user from being
            // written onto the current one.
            if (code != null && Constants.USER != null && userId.equals(Constants.USER.getUid())) {
                Constants.USER.setReferralCode(String.valueOf(code));
                AppUtils.saveUserReferralInfo(userId);
            }
            // Returns after the first child whether or not a code was stored; an empty snapshot
            // does nothing.
            return;
        }
    }
}
