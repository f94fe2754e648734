// Stand-in for Compose Material Typography: bodyLarge and bodySmall, the text styles text fields use.
package unnamed;

public class Typography {
    public final TextStyle bodyLarge = new TextStyle(), bodySmall = new TextStyle();
}
