/*
 * Two static helpers that always throw, and an instance that does nothing when used as a dismiss
 * callback.
 */
package unnamed;

/**
 * Outlined throw helpers ({@code raise}, {@code fail}); kind 11 is also the dismiss
 * callback of the survey-ban dialogs that need nothing after closing.
 */
public final class IllegalViewTypeThrower implements DismissCallback {
    public final int kind;

    public IllegalViewTypeThrower(int kind) {
        this.kind = kind;
    }

    public static void raise(String message) {
        // IllegalStateException here and IllegalArgumentException in fail, so callers pick the
        // exception type by helper.
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Does nothing for any kind, so closing the dialog has no follow-up.
     */
    @Override
    public void onDismiss() {
    }
}
