// Stand-in for Compose UI TextUnitType (renamed): type is the packed unit bits.
package unnamed;

public class UnitType {
    public final long type;

    public UnitType(long type) {
        this.type = type;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
