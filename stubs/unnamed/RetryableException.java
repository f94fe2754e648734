// Stands in for the library's retryable-failure exception that FailureListener turns into a null result.
package unnamed;

public class RetryableException extends Exception {
}
