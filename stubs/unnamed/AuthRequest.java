// Stands in for a merged class: Firebase Auth's internal request of an operation, and app listeners picked by kind (11, 20) whose callers set them.
package unnamed;

public final class AuthRequest {
    public final Object target;
    public final int kind;

    public AuthRequest(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
