// Stand-in for Compose Foundation legacy text field state (renamed).
package unnamed;

public class TextFieldStateHolder {
}
