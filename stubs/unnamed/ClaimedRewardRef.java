// Stands in for the Firebase Realtime Database DatabaseReference, under the name the app's code uses.
package unnamed;

public class ClaimedRewardRef extends ReferralRef {
    public ClaimedRewardRef(DatabaseRepo repo, DatabasePath path) {
        super(repo, path);
    }
}
