/*
 * Delegates to IntentExtras.readExtra, so both readers share one key and the same null result.
 */
package unnamed;

import android.content.Intent;

/** Reads the offer the Apptopia detail screen was opened with (extra "offer_key"). */
public final class IntentUtils {
    public static Object fromIntent(Intent intent) {
        return IntentExtras.readExtra(intent);
    }
}
