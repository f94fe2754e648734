// Stands in for the library's network-failure exception that FailureListener turns into a null result.
package unnamed;

public class NetworkException extends Exception {
}
