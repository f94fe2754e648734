// Stands in for the Singular attribution SDK: init, custom user id and events are kept in memory; nothing is sent.
package com.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class Singular {
    public static volatile SingularConfig config;
    public static volatile String customUserId;
    /** Each event's name and attributes, in order. */
    public static final List<Map.Entry<String, JSONObject>> events = new CopyOnWriteArrayList<>();

    public static boolean init(Context context, SingularConfig config) {
        // The context goes unused here, while Singular's init needs it to start the SDK.
        Singular.config = config;
        if (config.customUserId != null) customUserId = config.customUserId;
        return true;
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    public static void unsetCustomUserId() {
        customUserId = null;
    }

    public static boolean eventJSON(String name, JSONObject attributes) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(name, attributes));
        return true;
    }
}
