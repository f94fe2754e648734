// Stands in for AndroidX NotificationCompat.Builder under the renamed field names the push service sets; build() goes through the real builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public int color, priority;
    public CharSequence contentTitle, contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public NotificationStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** NotificationCompat's length limit for texts. */
    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public NotificationBuilder setStyle(NotificationStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon).setColor(color).setContentTitle(contentTitle).setContentText(contentText)
                .setPriority(priority).setContentIntent(contentIntent).setLargeIcon(largeIcon)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setSound(notification.sound);
        // Any style that is set becomes a big-text style holding bigText, whereas
        // NotificationCompat applies the style object that was actually set.
        if (style != null) b.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        return b.build();
    }
}
