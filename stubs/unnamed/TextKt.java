// Stand-in for Compose Material Text: records the text on the view (see ComposeView); the other
// arguments (style, colors, the composer among them) are as the caller gives them.
package unnamed;

public final class TextKt {
    public static void Text(String text, Object... args) {
        Composer.of(args).text(text);
    }
}
