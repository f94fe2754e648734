// Stand-in for a renamed Compose modifier element of a filtered node search (holds its arguments).
package unnamed;

public class ad0 implements w53 {
    public final Object[] args;

    public ad0(Object... args) {
        this.args = args;
    }
}
