// Stand-in for a renamed media error code (e: unspecified).
package unnamed;

public class c09 {
    public static final c09 e = new c09(0);
    public final int code;

    public c09(int code) {
        this.code = code;
    }
}
