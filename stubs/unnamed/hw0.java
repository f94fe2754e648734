// Stand-in for Realtime Database DatabaseException (renamed).
package unnamed;

public class hw0 extends RuntimeException {
    public hw0(String message) {
        super(message);
    }

    public hw0(String message, Throwable cause) {
        super(message, cause);
    }
}
