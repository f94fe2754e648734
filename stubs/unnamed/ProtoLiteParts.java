// Stands in for protobuf-lite parts named by ProtoMessage, ProtobufMessage, ProtoBuilder and Utf8Codec (message base, builders, parser, extension registry, Utf8 error helpers).
package unnamed;

final class ProtoMessageBuilder {
    final ProtoLiteMessage instance;
    ProtoMessageBuilder(ProtoLiteMessage instance) { this.instance = instance; }
}

class LiteMessageBuilder {
    final LiteMessage defaultInstance;
    LiteMessageBuilder(LiteMessage defaultInstance) { this.defaultInstance = defaultInstance; }
}

final class MessageBuilder extends LiteMessageBuilder {
    MessageBuilder(LiteMessage defaultInstance) { super(defaultInstance); }
}

final class ExtensionLookup {}

final class DefaultParser implements MessageParser {
    final LiteMessage defaultInstance;
    DefaultParser(LiteMessage defaultInstance) { this.defaultInstance = defaultInstance; }
}

final class PlatformFlags { static final int current = 0; }

/**
 * report throws IllegalArgumentException, whereas protobuf's invalidUtf8 returns an
 * InvalidProtocolBufferException, an IOException, for its caller to throw.
 */
final class ParseErrors {
    /** InvalidProtocolBufferException.invalidUtf8(): the decoder gives up on the input. */
    static void report(String message) { throw new IllegalArgumentException(message); }
}

/** CodedOutputStreamWriter as TypedWrapper's group writer uses it. */
final class TagOutput {
    final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    Object writer;

    /** Writes the tag (field << 3 | wire type) as a varint. */
    void writeTag(int field, int wireType) {
        int v = field << 3 | wireType;
        while ((v & ~0x7F) != 0) {
            out.write(v & 0x7F | 0x80);
            v >>>= 7;
        }
        out.write(v);
    }
}

final class GroupMessage {}

interface FieldSchema { void writeTo(GroupMessage message, Object writer) throws java.io.IOException; }

final class ProtoChecks {
    static Object checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
        return value;
    }
}
