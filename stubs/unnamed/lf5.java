// Stand-in for a Compose animation state (renamed): holds its target value.
package unnamed;

public class lf5 extends l93 {
    public lf5(Object value) {
        super(value);
    }
}
