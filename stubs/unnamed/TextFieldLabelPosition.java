// Stand-in for a Compose text field label position state: its position.
package unnamed;

public class TextFieldLabelPosition {
    public ComposePosition position;
}
