/*
 * Runnable that bundles several small jobs behind one kind switch, with three untyped slots whose
 * meaning depends on the kind. Kind 2 copies UserActivity rows from a snapshot into a list, then
 * posts the completion to the main looper. Kinds 24 to 27 start the shared fetches with no
 * callback. Unknown kinds do nothing.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;

import android.os.Handler;
import android.os.Looper;

import com.vallalor.superpuntos.models.UserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Background loads the splash screen starts for a stored session: 24 the user's activity
 * history, 25-27 the favourite games, offers and surveys ("Cargando tus favoritos..."). Kind 2
 * (DataHolder 6, off the database callback): the useractivity_new rows of the snapshot go into
 * the list, then the completion runs on the main thread.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int kind) {
        this(kind, null, null, null);
    }

    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // first must be the snapshot and second a mutable list. Children that do not map
                // to a UserActivity are skipped.
                for (DbSnapshot child : ((SnapshotNode) first).getChildren()) {
                    UserActivity activity = child.getValue(UserActivity.class);
                    if (activity != null) ((List) second).add(activity);
                }
                // The completion is posted rather than run, so it always runs on the main thread
                // after the list is filled, even when this job runs on a background thread.
                if (third != null) new Handler(Looper.getMainLooper()).post((Runnable) third);
                break;
            case 24:
                // The raw cast requires Constants.ACTIVITY_LIST to be an ArrayList. The shared
                // list itself is passed, not a copy.
                AppUtils.fetchUserActivity((ArrayList) Constants.ACTIVITY_LIST, null);
                break;
            case 25:
                AppUtils.fetchFavouriteGames(null);
                break;
            case 26:
                AppUtils.fetchFavouriteOffers(null);
                break;
            case 27:
                AppUtils.fetchFavouriteSurveys(null);
                break;
            default:
                break;
        }
    }
}
