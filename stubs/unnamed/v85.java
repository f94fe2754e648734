// Stand-in for a renamed Compose text-field content lambda: the stand-in layout composes nothing, so it shows nothing.
package unnamed;

public class v85 implements gw1 {
    public final Object[] args;

    public v85(Object... args) {
        this.args = args;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return null;
    }
}
