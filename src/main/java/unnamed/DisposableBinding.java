/*
 * Holder that an effect returns; disposing clears its target while kind stays.
 */
package unnamed;

/** What an effect returns so its scope can undo it when it leaves; kind 5 holds a ViewCallbackBinding. */
public final class DisposableBinding {
    public final int kind;
    public Object target;

    public DisposableBinding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Drops the registration held, so the view no longer reaches the callback. */
    public void dispose() {
        // Only the reference is cleared, so calling dispose again does nothing more.
        target = null;
    }
}
