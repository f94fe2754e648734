// Stand-in for Compose UI ImeAction names (renamed).
package unnamed;

public final class ImeActions {
    static final String[] NAMES = {"Unspecified", "Default", "None", "Go", "Search", "Send", "Previous", "Next", "Done"};

    public static String name(int v) {
        return v == -1 ? "Unspecified" : v >= 0 && v + 1 < NAMES.length ? NAMES[v + 1] : "Invalid";
    }
}
