/*
 * Turns the number of referral records in a snapshot into an earnings amount and stores it in the
 * shared Constants field chosen by kind.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;

/**
 * Single reads of the referral node on a home screen's first resume. Kind 13 receives the
 * referrals the user made (referredFromUID), kind 14 the referral that brought the user in
 * (referredToUID). Each referral counts REFERRAL_BONUS towards the matching earnings total, which
 * the home screen reset to zero before the reads.
 */
public final class ReferralListener implements ValueListener {
    public final int kind;

    public ReferralListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        // Count times bonus: for example, 3 children with a bonus of 5 give 15.0. The value
        // replaces the total rather than adding to it. Any kind other than 13 writes
        // meReferredByEarning.
        double earning = snapshot.getChildrenCount() * (double) Constants.REFERRAL_BONUS;
        if (kind == 13) {
            Constants.referredByMeEarning = earning;
        } else {
            Constants.meReferredByEarning = earning;
        }
    }
}
