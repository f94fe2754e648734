// Stands in for a merged PostHog config lambda; the code passes it along but never calls it.
package unnamed;

public final class ConfigCallback {
    public final int kind;

    public ConfigCallback(int kind) {
        this.kind = kind;
    }
}
