/*
 * Thin wrappers that read and write boolean flags in the shared preferences returned by
 * AppUtils.getPuntosPrefs. setFlag and putBoolean both go through saveBoolean, so every write path
 * behaves the same way.
 */
package unnamed;

import android.content.Context;

/** Boolean flags kept in the app's "Puntos" preferences (first install, consent, intro seen...). */
public class ProtoUtil {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return AppUtils.getPuntosPrefs(context).getBoolean(key, defaultValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getBoolean right after already sees the new value.
        AppUtils.getPuntosPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setFlag(Context context, String key, boolean value) {
        saveBoolean(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        saveBoolean(context, key, value);
    }

    /** Attribution identifiers for the Facebook SDK; its attribution lookup is not part of this build, so none. */
    public static AdvertiserInfo getAdvertiserInfo(Context context) {
        // The result is always null here.
        return null;
    }

    /** UTF-8 decoding: true when b is not a continuation byte (10xxxxxx). */
    public static boolean isNotTrailingByte(byte b) {
        // Bytes are signed: 0x80–0xBF are -128..-65, so only -64..-1 (0xC0–0xFF) and 0..127 pass.
        // For example 0x41 (65) gives true and 0x9A (-102) gives false.
        return b > (byte) 0xBF;
    }
}
