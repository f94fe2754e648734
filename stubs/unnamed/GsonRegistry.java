// Stands in for the GsonBuilder PostHog's serializer fills.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class GsonRegistry {
    public Object mapFactory;
    public int nestingLimit;
    final GsonBuilder builder = new GsonBuilder();

    public void register(Object adapter, Type type) {
        builder.registerTypeAdapter(type, adapter);
    }

    public Gson build() {
        return builder.create();
    }
}
