// Stands in for the Google Mobile Ads flag definition (a named boolean flag with its default; store and scheduler are set by the flag reader when one is attached).
package unnamed;

public final class FlagDefinition {
    public final String name;
    public final boolean defaultValue;
    public Object store;
    public Object scheduler;

    private FlagDefinition(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static FlagDefinition define(String name, boolean defaultValue) {
        return new FlagDefinition(name, defaultValue);
    }
}
