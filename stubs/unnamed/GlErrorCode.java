// Stand-in for a renamed media error code (UNSPECIFIED: no specific code).
package unnamed;

public class GlErrorCode {
    public static final GlErrorCode UNSPECIFIED = new GlErrorCode(0);
    public final int code;

    public GlErrorCode(int code) {
        this.code = code;
    }
}
