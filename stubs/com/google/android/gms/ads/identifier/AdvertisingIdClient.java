// Stands in for Play services' AdvertisingIdClient (play-services-ads-identifier), which asks the Google Play services
// app for the device's advertising id. Here the id is one of this install: made once and kept in the app's
// preferences, with no network.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {
    /** The advertising id; called off the main thread, as the real client requires. */
    public static Info getAdvertisingIdInfo(Context context) {
        // Nothing checks the calling thread here, while Play services' client throws
        // IllegalStateException when called on the main thread.
        SharedPreferences prefs = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
        String id = prefs.getString("adid_key", null);
        if (id == null) prefs.edit().putString("adid_key", id = UUID.randomUUID().toString()).apply();
        return new Info(id);
    }

    public static final class Info {
        final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
