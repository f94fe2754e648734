// Stands in for the Firebase Realtime Database DatabaseReference, under the name the app's code uses.
package unnamed;

public class ReferralRef extends DbReference {
    public ReferralRef(DatabaseRepo repo, DatabasePath path) {
        super(repo, path);
    }
}
