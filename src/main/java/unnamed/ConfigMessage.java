/*
 * Lite message holding a rule set, a settings object and an integer timeout that starts at 1000. A
 * shared default instance is created and registered when the class loads. dynamicMethod then gives
 * the LiteMessage runtime whatever each requested kind needs: that default instance, a fresh
 * instance, a builder, schema data or a parser built on first use.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage
{
    private int bitField0;
    public static final int ADPF_CONFIG_FIELD_NUMBER = 1;
    private RuleSet rules;
    public static final int USE_JOB_SCHEDULER_FIELD_NUMBER = 2;
    private ConfigSettings config;
    public static final int HINT_SESSION_EVERY_HEADROOM_QUERY_FIELD_NUMBER = 3;
    private int timeoutMs;
    /**
     * Volatile so the double-checked locking in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;

    static
    {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public ConfigMessage()
    {
        // Every instance, the default one included, starts with timeoutMs at 1000 instead of
        // Java's zero.
        this.timeoutMs = 1000;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg)
    {
        Object result;
        // Kinds without a case, 1 among them, reach the default branch, where throw null raises a
        // NullPointerException.
        switch(MethodKinds.ordinalOf(methodToInvoke))
        {
            case 0:
                result = (byte) 1;
                break;

            case 2:
                result = new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                ConfigTypeVerifier.INSTANCE,
                                "",
                                ""
                        }
                );
                break;

            case 3:
                result = new ConfigMessage();
                break;

            case 4:
                result = new ConfigMessageBuilder(DEFAULT_INSTANCE);
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                MessageParser parser = PARSER;
                if(parser == null)
                {
                    // Second null check under the class lock, so that concurrent first callers
                    // build only one parser.
                    synchronized(ConfigMessage.class)
                    {
                        parser = PARSER;
                        if(parser == null)
                        {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw null;
        }
        return result;
    }
}
