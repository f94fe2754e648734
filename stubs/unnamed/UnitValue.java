// Stands in for kotlin.Unit (the real instance).
package unnamed;

public final class UnitValue { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }
