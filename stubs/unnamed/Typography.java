// Stand-in for Compose Material Typography (renamed): j and l are the text styles text fields use.
package unnamed;

public class Typography {
    public final TextStyle j = new TextStyle(), l = new TextStyle();
}
