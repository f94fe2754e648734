// Stands in for the PostHog client: ids kept in its in-memory preferences, captured events kept in memory, nothing sent.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsClient {
    public static final AnalyticsClient shared = new AnalyticsClient();
    /** PostHog.Companion: setup goes to the shared client. */
    public static final AnalyticsClient companion = shared;
    public volatile FlushContext config;
    public final Object identifyLock = new Object();
    public boolean reloadFlagsOnIdentify;
    public final Preferences preferences = new Preferences();
    /** Captured events: event name, distinct_id and properties. */
    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();

    public void setup(FlushContext config) {
        this.config = config;
    }

    public boolean isEnabled() {
        return config != null;
    }

    /** A call is allowed while the client is set up and not opted out (no opt-out here). */
    public boolean allowsCall(String method, boolean optOut) {
        return isEnabled() && !optOut;
    }

    public String getAnonymousId() {
        Object id = preferences.values.get("anonymousId");
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.setValue(id, "anonymousId");
        }
        return (String) id;
    }

    public String getDistinctId() {
        Object id = preferences.values.get("distinctId");
        return id != null ? (String) id : getAnonymousId();
    }

    public boolean isIdentified() {
        return Boolean.TRUE.equals(preferences.values.get("isIdentified"));
    }

    public void setIdentified(boolean identified) {
        preferences.setValue(identified, "isIdentified");
    }

    public Preferences getPreferences() {
        return preferences;
    }

    /** Feature flags come from PostHog's servers, which are not reached here. */
    public void reloadFeatureFlags(Object callback) {
    }

    public static final class Preferences {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public void setValue(Object value, String key) {
            values.put(key, value);
        }
    }
}
