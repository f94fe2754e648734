// Stands in for Retrofit's HttpException (a non-2xx response), for both response forms that reach it.
package unnamed;

public final class HttpStatusException extends RuntimeException {
    public final transient Object response;

    public HttpStatusException(Object response) {
        // The message is the response's toString, while Retrofit's gives the status code and
        // reason.
        super("HTTP " + response);
        this.response = response;
    }
}
