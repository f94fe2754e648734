// Stands in for protobuf-lite runtime internals (GeneratedMessageLite registry and dispatch, parsers, schema infos, builders, lists, ByteString) named by the renamed generated messages.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GeneratedMessageLite. dynamicMethod takes the generated method number (1 isInitialized ... 5
 * new builder, 6 default instance, 7 parser); a message overrides dynamicMethod or handleOperation.
 */
abstract class LiteMessage {
    static final Map<Class, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    static void registerDefault(Class type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    static void registerDefaultInstance(Class type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    public Object dynamicMethod(int method, LiteMessage arg) {
        return handleOperation(method, arg);
    }

    public Object handleOperation(int method, LiteMessage arg) {
        return null;
    }

    Object createBuilder() {
        return dynamicMethod(5, null);
    }

    MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(7, null);
    }

    /** No wire-format reader here: gives a fresh instance of the message type. */
    static LiteMessage parseFrom(LiteMessage defaultInstance, ByteSequence data, Object extensionRegistry) {
        // Ignores the data and the registry and returns a new instance, where protobuf's parseFrom
        // decodes the bytes and throws on malformed input.
        return (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }
}

/** The same registry and dispatch, for messages generated against the other base name. */
abstract class BaseLiteMessage {
    static final Map<Class, BaseLiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    static void registerDefaultInstance(Class type, BaseLiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    public Object dispatchMethod(int method, BaseLiteMessage arg) {
        return null;
    }
}

interface MessageParser {
}

/** Parser bound to a default instance. */
final class DefaultMessageParser implements MessageParser {
    final Object defaultInstance;

    DefaultMessageParser(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

final class InstanceParser implements MessageParser {
    final LiteMessage defaultInstance;

    InstanceParser(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

/** RawMessageInfo: default instance, field info string and objects. */
class SchemaInfo {
    final Object defaultInstance;
    final String info;
    final Object[] objects;

    SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

final class RawSchemaInfo extends SchemaInfo {
    RawSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

final class MessageInfo extends SchemaInfo {
    MessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

final class MessageSchemaInfo extends SchemaInfo {
    MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}

final class ConfigMessageBuilder {
    final ConfigMessage instance;

    ConfigMessageBuilder(ConfigMessage instance) {
        this.instance = instance;
    }
}

final class DeviceInfoMessageBuilder {
    final DeviceInfoMessage instance;

    DeviceInfoMessageBuilder(DeviceInfoMessage instance) {
        this.instance = instance;
    }
}

final class EventMessageBuilder {
    final GeneratedEventMessage instance;

    EventMessageBuilder(GeneratedEventMessage instance) {
        this.instance = instance;
    }
}

final class RuleSet {
}

final class ConfigSettings {
}

final class DeviceInfoEntry {
}

/** Enum verifiers of the generated messages; every value is accepted. */
final class ConfigTypeVerifier {
    static final ConfigTypeVerifier INSTANCE = new ConfigTypeVerifier();
}

final class DeviceInfoVerifier {
    static final DeviceInfoVerifier INSTANCE = new DeviceInfoVerifier();
}

/** Maps the 1-based generated method number to its MethodToInvoke ordinal. */
final class MethodKinds {
    static int ordinalOf(int method) {
        return method - 1;
    }
}

final class Ordinals {
    static int popupTypeOf(int method) {
        return method - 1;
    }
}

/** Protobuf.ProtobufList. */
interface MessageList extends List {
    MessageList copyWithCapacity(int capacity);
}

interface IntegerList extends List {
}

/** AbstractProtobufList: the shared empty lists are immutable copies' sources. */
abstract class BaseMessageList extends ArrayList {
    /**
     * mutable is never checked, so adding to an EMPTY list succeeds here, whereas protobuf's
     * immutable lists throw UnsupportedOperationException.
     */
    boolean mutable = true;

    BaseMessageList(int capacity) {
        super(capacity);
    }
}

final class MessageArrayList extends BaseMessageList implements MessageList {
    static final MessageArrayList EMPTY = new MessageArrayList(0, false);

    MessageArrayList(int capacity, boolean mutable) {
        super(capacity);
        this.mutable = mutable;
    }

    @Override
    public MessageList copyWithCapacity(int capacity) {
        // A capacity below size() is raised to size() here, where protobuf throws
        // IllegalArgumentException.
        MessageArrayList copy = new MessageArrayList(Math.max(capacity, size()), true);
        copy.addAll(this);
        return copy;
    }
}

final class IntegerArrayList extends BaseMessageList implements IntegerList {
    static final IntegerArrayList EMPTY = new IntegerArrayList(0, false);
    int size;

    IntegerArrayList(int capacity, boolean mutable) {
        super(capacity);
        this.mutable = mutable;
    }

    IntegerList copyWithCapacity(int capacity) {
        IntegerArrayList copy = new IntegerArrayList(Math.max(capacity, size()), true);
        copy.addAll(this);
        copy.size = copy.size();
        return copy;
    }
}

final class MessageSupport {
    static void addAll(Collection values, List target) {
        target.addAll(values);
        if (target instanceof IntegerArrayList) ((IntegerArrayList) target).size = target.size();
    }
}

interface ProtoList extends List {
}

final class ProtoListImpl extends ArrayList implements ProtoList {
    static final ProtoListImpl empty = new ProtoListImpl();
}

/** ByteString. */
class ImmutableBytes {
    final byte[] bytes;

    ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }
}
