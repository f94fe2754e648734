// Stand-in for Compose Material OutlinedTextFieldDefaults.colors.
package unnamed;

public final class OutlinedTextFieldDefaults {
    /**
     * Every argument is ignored and a default TextFieldColors comes back, unlike Compose, which
     * builds the colours from the ones passed.
     */
    public static TextFieldColors colors(Object... args) {
        return new TextFieldColors();
    }
}
