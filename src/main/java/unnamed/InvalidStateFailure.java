/*
 * Unchecked IllegalStateException subtype, created with or without a message.
 */
package unnamed;

public final class InvalidStateFailure
extends IllegalStateException {
    public InvalidStateFailure() {
    }

    public InvalidStateFailure(String message) {
        super(message);
    }
}
