// Stands in for AndroidX NotificationCompat.BigTextStyle under its renamed name (the text is bigText).
package unnamed;

public class NotificationStyle {
    public final int kind;
    public CharSequence bigText;

    public NotificationStyle(int kind, boolean unused) {
        this.kind = kind;
    }
}
