// Stand-in for Compose UI AnnotatedString (renamed): text with style ranges (none here).
package unnamed;

import java.util.List;

public class AnnotatedString {
    public final String text;
    public final List ranges;

    public AnnotatedString(String text) {
        this.text = text;
        // Null here, where Compose gives an empty list.
        this.ranges = null;
    }
}
