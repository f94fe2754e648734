/*
 * Declares two ad flags by key with their defaults: ad key enabled, adshield instrumentation
 * disabled.
 */
package unnamed;

public abstract class AdFlags
{
    public static final FlagDefinition adKeyEnabled = FlagDefinition.define("gads:ad_key_enabled", true);
    public static final FlagDefinition adshieldInstrumentationEnabled = FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
}
