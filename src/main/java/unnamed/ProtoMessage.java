/*
 * Message type whose resolveMethod answers numbered requests with its default instance, a builder,
 * a new instance, schema info or a shared parser.
 */
package unnamed;

public final class ProtoMessage
extends ProtoLiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private long longValue;
    private String stringValue = "";

    static {
        ProtoMessage protoMessage;
        DEFAULT_INSTANCE = protoMessage = new ProtoMessage();
        ProtoLiteMessage.registerDefault(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object resolveMethod(int method) {
        // Requests are mapped after subtracting one: 0 yields byte 1, 2 schema info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the parser; any other value,
        // including 1, throws NullPointerException.
        switch (method - 1) {
            default: {
                throw null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte)1;
            }
            case 6: 
        }
        // The parser is created at most once with double-checked locking, which relies on PARSER
        // being volatile.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (ProtoMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
                return parser;
            }
        }
        return parser;
    }
}
