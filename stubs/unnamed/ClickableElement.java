// Stand-in for Compose Foundation ClickableElement (holds its arguments: interaction source, indication, enabled, label, role, onClick).
package unnamed;

public class ClickableElement implements Modifier {
    public final Object[] args;

    public ClickableElement(Object... args) {
        this.args = args;
    }
}
