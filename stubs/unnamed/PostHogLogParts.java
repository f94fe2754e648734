// Stands in for PostHog Android logs-integration internals (log uploader and its config, log records, OTLP attribute mapping, Gson serializer) and the Kotlin collection builders they use, named by ActionDispatcher kinds 13 and 29.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** PostHogSerializer: the Gson it writes with. */
final class JsonSerializer {
    final Gson delegate = new Gson();
}

final class UploaderConfig {
    String sdkName = "posthog-android";
    String sdkVersion = "";
    String apiKey = "";
    String host = "";
    final JsonSerializer serializer = new JsonSerializer();

    JsonSerializer serializer() {
        return serializer;
    }
}

/** Sends log batches; no PostHog host is reached here, so a built request is only kept. */
class EventUploader {
    final UploaderConfig config = new UploaderConfig();
    Object lastRequest;

    String getHost() {
        return config.host;
    }

    /** The request for the URL; the body writer writes the payload when it is sent. */
    Object buildRequest(String url, ReadObserver bodyWriter) {
        return new Object[]{url, bodyWriter};
    }

    void execute(Object request) {
        lastRequest = request;
    }

    /** Batch upload of the legacy queue; no host here, so the batch is only kept. */
    void upload(List events) {
        lastRequest = events;
    }
}

final class LogSeverity {
    final int number;
    final String text;

    LogSeverity(int number, String text) {
        this.number = number;
        this.text = text;
    }
}

final class LogEvent {
    LogSeverity severity = new LogSeverity(9, "INFO");
    Collection featureFlags = Collections.emptyList();
    String distinctId, sessionId, screenName, appState, message, traceId, spanId;
    Map attributes = Collections.emptyMap();
    Object timeUnixNano, observedTimeUnixNano;
    Number flags;
}

/** OTLP attribute list: [{key, value: {stringValue}}]. */
final class OtlpAttributes {
    /**
     * Every value becomes a stringValue, while OTLP also defines boolValue, intValue and
     * doubleValue for typed values.
     */
    static List toAttributeList(Map attributes) {
        List list = new ArrayList();
        for (Object o : attributes.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            Map item = new LinkedHashMap();
            item.put("key", e.getKey());
            item.put("value", Collections.singletonMap("stringValue", String.valueOf(e.getValue())));
            list.add(item);
        }
        return list;
    }
}

final class PayloadTypeToken extends TypeToken<Map<String, Object>> {
}

/** kotlin.Pair with public fields. */
final class Pair2 {
    final Object first, second;

    Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

final class Lists {
    static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}

final class Maps {
    static Map mapOf(Pair2... pairs) {
        Map map = new LinkedHashMap();
        for (Pair2 p : pairs) map.put(p.first, p.second);
        return map;
    }
}
