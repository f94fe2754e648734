/*
 * Helper that always throws an IllegalStateException with the given message.
 */
package unnamed;

public abstract class StateChecks {
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
