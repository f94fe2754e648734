// Stand-in for Compose Material ButtonDefaults (renamed): o gives button colors, n a border.
package unnamed;

public final class ButtonDefaults {
    public static ButtonColors o(long container, long content, long disabledContainer, long disabledContent, Composer composer) {
        return new ButtonColors();
    }

    public static BorderStroke n(boolean selected, long color, long selectedColor, Composer composer, int changed) {
        return new BorderStroke();
    }
}
