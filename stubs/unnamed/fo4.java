// Stand-in for Compose Material OutlinedTextFieldDefaults.colors (renamed).
package unnamed;

public final class fo4 {
    public static n85 h(Object... args) {
        return new n85();
    }
}
