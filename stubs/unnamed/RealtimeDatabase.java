// Stands in for the Firebase Realtime Database FirebaseDatabase, under the name SelectHowEarnRewardFragment uses.
package unnamed;

public class RealtimeDatabase extends OfferApi {
    private static final RealtimeDatabase INSTANCE = new RealtimeDatabase();

    public static RealtimeDatabase getInstance() {
        INSTANCE.ensureRepo();
        return INSTANCE;
    }
}
