// Stands in for the usage-panel SDK's stored config (Utils.saveConfig/loadConfig).
package unnamed;

public final class SdkConfig {
    public boolean debug, isCollectionEnabled;
    public Boolean consent, consentSynced;
    public long consentTimestamp;

    public SdkConfig(boolean debug, boolean isCollectionEnabled, Boolean consent, long consentTimestamp, Boolean consentSynced) {
        this.debug = debug;
        this.isCollectionEnabled = isCollectionEnabled;
        this.consent = consent;
        this.consentTimestamp = consentTimestamp;
        this.consentSynced = consentSynced;
    }
}
