/*
 * Two instances work together. A loader built with a list, a callback and a uid fills the list
 * from a snapshot and passes it on. A screen-bound instance built with a NotificationActivity
 * renders that list in onResult. A failed read still reaches the callback, with an empty list, so
 * the screen leaves its loading state either way. Rendering also writes isRead true for every
 * shown unread item and resets Constants.UNREAD_COUNT to 0.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.vallalor.superpuntos.customview.CustomShimmerFrameLayout;
import com.vallalor.superpuntos.helper.Constants;
import com.vallalor.superpuntos.models.NotificationItem;
import com.vallalor.superpuntos.notification.NotificationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notification loading. Kind 18 is the single read of notifications/&lt;uid&gt;: every child
 * becomes a NotificationItem (newest first) handed to the result callback. Kind 15 is that
 * callback on the notification screen: it fills the list, ends the shimmer, shows the empty text
 * when there is nothing, and marks the shown notifications read.
 */
public final class NotificationsListener implements ValueListener {
    public final int kind;
    public final ArrayList list;
    public final NotificationsListener callback;
    public final String uid;
    public final NotificationActivity activity;

    public NotificationsListener(int kind, ArrayList list, NotificationsListener callback, String uid) {
        this.kind = kind;
        this.list = list;
        this.callback = callback;
        this.uid = uid;
        this.activity = null;
    }

    public NotificationsListener(NotificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = null;
        this.callback = null;
        this.uid = null;
    }

    @Override
    public void onDataChange(SnapshotNode snapshot) {
        for (SnapshotNode child : snapshot.getChildren()) {
            NotificationItem item = child.getValue(NotificationItem.class);
            // Children that do not map to a NotificationItem are skipped instead of being added as
            // null.
            if (item == null) continue;
            // The database key is kept on the item so that onResult can later write that child's
            // isRead flag.
            item.setKey(child.getKey());
            list.add(item);
        }
        // Keys are time-ordered, so reversing gives the newest first.
        Collections.reverse(list);
        // The list is filled in place, so the caller's ArrayList holds the same reversed items.
        callback.onResult(list);
    }

    @Override
    public void onFetchError(FetchError error) {
        callback.onResult(new ArrayList<>());
    }

    public void onResult(List items) {
        // Returns when the screen is gone or its binding is cleared; this also skips the read
        // marks and the count reset.
        if (activity == null || activity.binding == null || activity.isDestroyed()) return;
        activity.notifications = new ArrayList(items);
        // The field and the adapter each get their own copy, so later changes to the passed list
        // do not alter what is shown.
        activity.notificationAdapter.submitList(new ArrayList<NotificationItem>(items));
        ((CustomShimmerFrameLayout) activity.binding.shimmer).stopShimmer();
        ((CustomShimmerFrameLayout) activity.binding.shimmer).setVisibility(View.GONE);
        ((TextView) activity.binding.noActivities).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        String userId = Constants.USER == null ? null : Constants.USER.getUid();
        if (userId != null) {
            for (Object o : items) {
                NotificationItem item = (NotificationItem) o;
                if (!item.getIsRead() && item.getKey() != null) {
                    OfferApi.getInstance().getReference(Constants.TEST + "notifications").child(userId)
                            .child(item.getKey()).child("isRead").setValue(true);
                }
            }
        }
        Constants.UNREAD_COUNT = 0;
    }
}
