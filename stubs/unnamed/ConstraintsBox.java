// Stand-in for Compose UI Constraints boxed (renamed).
package unnamed;

public class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
