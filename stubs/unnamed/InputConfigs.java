// Stand-in for Compose Foundation input configuration defaults (renamed).
package unnamed;

public final class InputConfigs {
    public static final InputConfig DEFAULT = new InputConfig();
}
