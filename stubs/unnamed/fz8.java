// Stand-in for a renamed error-code table: j maps an EGL error to a code.
package unnamed;

public final class fz8 {
    public static final dz8 b = new dz8();

    public static c09 j(int eglError) {
        return new c09(eglError);
    }
}
