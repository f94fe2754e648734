/*
 * bind looks up the count text and the bell icon once from the root. transform and size are plain
 * mutable fields with no link to those views, and transform has no setter here.
 */
package unnamed;

import android.view.View;

import com.vallalor.superpuntos.R;

/**
 * View binding of layout_notification_count, the bell with its unread badge (ViewMoreFragment).
 * transform and size serve the drawing-scope use of this name (read by CallbackHolder's
 * transform helpers).
 */
public final class NotificationCountBinding {
    public final View root;
    public final View countText;
    public final View backIcon;
    public CanvasTransform transform;
    public long size;

    private NotificationCountBinding(View root) {
        this.root = root;
        // findViewById returns null when the root lacks these ids, and the fields then stay null.
        countText = root.findViewById(R.id.tvNotificationCount);
        backIcon = root.findViewById(R.id.ivNotification);
    }

    public static NotificationCountBinding bind(View root) {
        return new NotificationCountBinding(root);
    }

    public CanvasTransform getTransform() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
