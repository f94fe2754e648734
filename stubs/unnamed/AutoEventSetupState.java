// Stands in for a Facebook SDK user setting: its value and when it was set.
package unnamed;

public final class AutoEventSetupState {
    public Boolean value;
    public long lastTimestamp, timestamp;
    public boolean enabled;

    public boolean isEnabled() {
        return value != null ? value : enabled;
    }
}
