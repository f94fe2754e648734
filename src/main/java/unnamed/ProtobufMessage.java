/*
 * Lite message type with a single int value and a byte sequence of unknown fields. A shared
 * default instance is created and registered at class load. All generic behaviour (schema, new
 * instances, builders and the parser) is reached through dynamicMethod, which the LiteMessage base
 * calls with an operation code.
 */
package unnamed;

public final class ProtobufMessage extends

        LiteMessage {
  /**
   * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
   * to other threads.
   */
  private static volatile MessageParser PARSER;
  private static final ProtobufMessage DEFAULT_INSTANCE;
  static {
    ProtobufMessage sProtobufMessage = new ProtobufMessage();
    DEFAULT_INSTANCE = sProtobufMessage;
    LiteMessage.registerDefaultInstance(ProtobufMessage.class, sProtobufMessage);
  }
  private int zza;
  private ByteSequence zzb = ByteSequence.EMPTY;

  public void setUnknownFields(ByteSequence value) {
    // Calling getClass forces a NullPointerException on null, so zzb is never null; it starts as
    // ByteSequence.EMPTY.
    value.getClass();
    zzb = value;
  }

  public ByteSequence getUnknownFields() {
    return zzb;
  }

  public int getIntValue() {
    // zza starts at 0.
    return zza;
  }

  public static ProtobufMessage parseFrom(
          ByteSequence data, ExtensionLookup extensionRegistry)  {
    return (ProtobufMessage) LiteMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static MessageBuilder newBuilder() {
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ProtobufMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser getParser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage arg1) {
    // The incoming code is first mapped to an index, and the switch works on that index rather
    // than on the raw value.
    int methodPopupType = PopupTypes.toIndex(method);
    switch (methodPopupType) {
      case 0:
        // Index 0 returns the byte 1.
        return (byte) 1;
      case 2:
      {
        Object[] objects =
            new Object[] {
                "", ""
            };
        String info =
            "";
        return new RawSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new ProtobufMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:

        {
          // Reads the volatile field once, then checks it again under the class lock, so at most
          // one DefaultParser is ever stored even when threads race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ProtobufMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        // Indices with no case, such as 1, throw a NullPointerException.
        throw null;
    }
  }

}
