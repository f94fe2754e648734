/*
 * Wraps a target that must be an IncompleteUserCallback: run calls its onSuccess whatever the
 * kind, and any other target type fails the cast.
 */
package unnamed;

/** Kind 13: the incomplete-user request succeeded, so signup continues (run on the UI thread). */
public final class KindedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public KindedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((IncompleteUserCallback) target).onSuccess();
    }
}
