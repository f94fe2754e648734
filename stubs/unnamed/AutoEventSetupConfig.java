// Stands in for the Facebook SDK's user settings for automatic event setup; settings kept in memory.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoEventSetupConfig {
    public static final AutoEventSetupConfig INSTANCE = new AutoEventSetupConfig(), instance = INSTANCE;
    public static final AtomicBoolean initialized = new AtomicBoolean(), inProgress = new AtomicBoolean();
    /** autoInitSetting: auto init; state: auto event setup as the server gave it; featureFlag: whether to ask the server. */
    public static final AutoEventSetupState autoInitSetting = new AutoEventSetupState(), state = new AutoEventSetupState(),
            featureFlag = new AutoEventSetupState();

    public void initialize() {
        initialized.set(true);
    }

    /**
     * Does nothing, whereas the SDK's settings manager writes the setting to shared preferences.
     */
    public void writeSetting(AutoEventSetupState setting) {
    }

    public void save(AutoEventSetupState setting) {
    }

    /** App events are logged while automatic logging is on. */
    public static boolean isEnabled() {
        return SdkContext.autoLogAppEventsEnabled;
    }
}
