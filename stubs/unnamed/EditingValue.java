// Stand-in for Compose UI TextFieldValue (renamed): text and packed selection.
package unnamed;

public class EditingValue {
    public final AnnotatedString annotatedText;
    public final long selection;

    public EditingValue(String text, long selection, int defaults) {
        this.annotatedText = new AnnotatedString(text);
        // Selection is kept as given, unlike Compose, which clamps it to the text length.
        this.selection = selection;
    }
}
