/*
 * Each time the listened data changes, ACTIVITY_LIST is rebuilt from the children of the snapshot.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.UserActivity;

import java.util.ArrayList;

/** Kind 17: the signed-in user's activity rows (useractivity_new by userId) become ACTIVITY_LIST. */
public final class UserActivityListener implements SessionCheckListener {
    public final int kind;

    public UserActivityListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDataChange(SessionSnapshot snapshot) {
        ArrayList<UserActivity> list = new ArrayList<>();
        for (DbSnapshot child : snapshot.getChildren()) {
            UserActivity activity = child.getValue(UserActivity.class);
            // Children that do not map to a UserActivity are skipped rather than stored as null.
            if (activity != null) list.add(activity);
        }
        // A new list is assigned rather than the old one being refilled, and an empty snapshot
        // leaves ACTIVITY_LIST empty.
        Constants.ACTIVITY_LIST = list;
    }
}
