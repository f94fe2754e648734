// Stand-in for a renamed Compose modifier element of a filtered node search (holds its arguments).
package unnamed;

public class ClickableElement implements Modifier {
    public final Object[] args;

    public ClickableElement(Object... args) {
        this.args = args;
    }
}
