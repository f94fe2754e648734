/*
 * Returns the parcelable under that key, or null when the intent lacks it.
 */
package unnamed;

import android.content.Intent;

/** Reads the offer a detail screen was opened with (extra "offer_key"). */
public final class IntentExtras {
    public static Object readExtra(Intent intent) {
        return intent.getParcelableExtra("offer_key");
    }
}
