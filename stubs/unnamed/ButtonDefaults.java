// Stand-in for Compose Material ButtonDefaults: buttonColors, and outlinedButtonBorder for the selected state.
package unnamed;

public final class ButtonDefaults {
    /**
     * Every color argument is dropped, unlike Compose, whose ButtonColors keep them.
     */
    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer) {
        return new ButtonColors();
    }

    public static BorderStroke outlinedButtonBorder(boolean selected, long color, long selectedColor, Composer composer, int changed) {
        return new BorderStroke();
    }
}
