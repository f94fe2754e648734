// Stands in for Facebook FacebookSdkNotInitializedException.
package unnamed;

final class SdkNotInitializedException extends RuntimeException {
    SdkNotInitializedException(String message) { super(message); }
}
