// Stand-in for a renamed error-code table: fromEglError maps an EGL error to a code.
package unnamed;

public final class GlErrorCodes {

    public static GlErrorCode fromEglError(int eglError) {
        return new GlErrorCode(eglError);
    }
}
