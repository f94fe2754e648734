// Stand-in for Compose UI KeyboardType names (renamed).
package unnamed;

public final class KeyboardTypes {
    static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    public static String name(int v) {
        return v >= 0 && v < NAMES.length ? NAMES[v] : "Invalid";
    }
}
