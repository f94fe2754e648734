/*
 * Signals a protocol message tag whose wire type cannot be accepted.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtocolException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
