/*
 * Holds one notification message and formats its time for the list. The key is filled from outside
 * through setKey, because it is not part of the stored fields. getTime accepts either millis or
 * already-formatted text in time.
 */
package com.vallalor.superpuntos.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Internal;

/**
 * A message of notifications/<uid>/<key>. time holds the sending moment in millis; getTime gives
 * it as shown in the list. The key is the node's own key, not stored in it.
 */
public class NotificationItem {
    private String key;
    private String title;
    private boolean isRead;
    /**
     * Public and typed Object, so it can hold millis as a number or a stored text; getTime handles
     * both.
     */
    public Object time;

    public NotificationItem() {
    }

    public NotificationItem(String message) {
        this.title = message;
        // A message built locally is stamped with the current millis, so getTime formats it as a
        // date.
        this.time = System.currentTimeMillis();
    }

    @Internal
    public String getKey() { return key; }

    @Internal
    public void setKey(String key) { this.key = key; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public boolean getIsRead() { return isRead; }
    public void setIsRead(boolean isRead) { this.isRead = isRead; }

    /** The time as shown, e.g. "31 dic 2025 10:00"; text stored there is shown as is. */
    @Internal
    public String getTime() {
        if (time instanceof Number) {
            // The Spanish locale gives Spanish month abbreviations; the date uses the device's
            // time zone.
            return new SimpleDateFormat("dd MMM yyyy HH:mm", new Locale("es", "ES")).format(new Date(((Number) time).longValue()));
        }
        // A null time shows as empty text, not as "null".
        return time == null ? "" : String.valueOf(time);
    }
}
