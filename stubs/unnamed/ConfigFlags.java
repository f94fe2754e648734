// Stands in for Play services config flags read by ConfigInitializer.
package unnamed;

public final class ConfigFlags {
    public static final Flag firstValueFlag = new Flag("first_value", -1L);
    public static final Flag secondValueFlag = new Flag("second_value", -1L);
}
