// Stands in for PostHog's GsonPropertyValueAdapter, missing from the served jar: reads a PropertyValue with the served PropertyValueDeserializer.
package com.posthog.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class GsonPropertyValueAdapter implements JsonDeserializer<PropertyValue> {
    final PropertyValueDeserializer deserializer = new PropertyValueDeserializer();

    @Override
    public PropertyValue deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        return deserializer.deserialize(json, type, context);
    }
}
