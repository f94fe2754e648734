// Stands in for PostHog's capture with default arguments: the event is kept in the client's memory.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CaptureHelper {
    public static void captureWithDefaults(AnalyticsClient client, String event, String distinctId, Map properties, int defaultsMask) {
        Map<String, Object> captured = new HashMap<>();
        captured.put("event", event);
        captured.put("distinct_id", distinctId);
        captured.put("properties", properties);
        client.events.add(captured);
    }
}
