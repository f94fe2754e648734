// Stand-in for a renamed media exception carrying an error code.
package unnamed;

public class g38 extends Exception {
    public final c09 code;

    public g38(String message, c09 code) {
        super(message);
        this.code = code;
    }
}
