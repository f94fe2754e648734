// Stands in for the Compose outlined require() throw helper.
package unnamed;

final class ErrorHelper {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
