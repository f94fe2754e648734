// Stand-in for Compose Material OutlinedTextFieldDefaults.colors (renamed).
package unnamed;

public final class OutlinedTextFieldDefaults {
    public static TextFieldColors h(Object... args) {
        return new TextFieldColors();
    }
}
