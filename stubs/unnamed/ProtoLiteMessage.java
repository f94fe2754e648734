// Stands in for protobuf-lite GeneratedMessageLite as ProtoMessage extends it.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** GeneratedMessageLite as ProtoMessage extends it: resolveMethod takes the 1-based method number. */
abstract class ProtoLiteMessage {
    static final Map<Class, ProtoLiteMessage> DEFAULTS = new ConcurrentHashMap<>();
    static void registerDefault(Class type, ProtoLiteMessage instance) { DEFAULTS.put(type, instance); }
    public abstract Object resolveMethod(int method);
    public int serializedSize(MessageSchema schema) { return schema.getSerializedSize(this); }
}
