// Stand-in for a Compose text field label position state (renamed): a is the position.
package unnamed;

public class TextFieldLabelPosition {
    public ComposePosition a;
}
