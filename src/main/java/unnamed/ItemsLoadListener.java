/*
 * Counts the notifications not yet read and overwrites the shared Constants.UNREAD_COUNT with the
 * total. Both entry points count from scratch, so an empty snapshot or an empty list sets the
 * count to 0.
 */
package unnamed;

import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.NotificationItem;

import java.util.List;

/**
 * Unread-badge count of a home screen (kind 15): the user's notifications arrive either as a
 * snapshot of notifications/&lt;uid&gt; or as a loaded list; Constants.UNREAD_COUNT becomes the
 * number not read yet, which the bell badges show.
 */
public final class ItemsLoadListener implements ValueListener {
    public final int kind;

    public ItemsLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        int unread = 0;
        for (SnapshotNode child : snapshot.getChildren()) {
            // A child whose isRead is missing, null or anything other than Boolean true counts as
            // unread.
            if (!Boolean.TRUE.equals(child.child("isRead").getValue())) unread++;
        }
        Constants.UNREAD_COUNT = unread;
    }

    public void onResult(List items) {
        int unread = 0;
        for (Object o : items) {
            if (!((NotificationItem) o).getIsRead()) unread++;
        }
        Constants.UNREAD_COUNT = unread;
    }
}
