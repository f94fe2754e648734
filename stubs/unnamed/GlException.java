// Stand-in for a renamed media exception carrying an error code.
package unnamed;

public class GlException extends Exception {
    public final GlErrorCode code;

    public GlException(String message, GlErrorCode code) {
        super(message);
        this.code = code;
    }
}
