/*
 * A lite protobuf-style message with two long timestamps and three list fields. It uses a
 * registered default instance and a lazily created parser. dispatchMethod answers framework
 * requests by ordinal: initialization status, message info, a new instance, a builder, the default
 * instance or the parser.
 */
package unnamed;

public final class GeneratedEventMessage extends BaseLiteMessage {
    private static final GeneratedEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long firstTimestamp_;
    private long lastTimestamp_;
    private ProtoList eventsA_ = ProtoListImpl.empty;
    private ProtoList eventsB_;
    private ProtoList eventsC_;

    static {
        GeneratedEventMessage defaultInstance = new GeneratedEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseLiteMessage.registerDefaultInstance(GeneratedEventMessage.class, defaultInstance);
    }

    public GeneratedEventMessage() {
        // All three lists start out as the same shared empty list instance.
        ProtoList property = this.eventsA_;
        this.eventsB_ = property;
        this.eventsC_ = property;
    }
    @Override
    public final Object dispatchMethod(int method, BaseLiteMessage arg) {
        switch (Ordinals.popupTypeOf(method)) {
            case 0:
                // Always reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new GeneratedEventMessage();
            case 4:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so only one parser is ever
                // created and published.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GeneratedEventMessage.class) {
                    MessageParser current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    DefaultMessageParser created = new DefaultMessageParser(DEFAULT_INSTANCE);
                    PARSER = created;
                    return created;
                }
            default:
                // throw null raises a NullPointerException for every other ordinal, including 1.
                throw null;
        }
    }
}
