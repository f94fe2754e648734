// Stands in for Media3 ParserException (malformed container data).
package unnamed;

public final class MalformedDataException extends java.io.IOException {
    public MalformedDataException(String message, Throwable cause) { super(message, cause); }

    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }
}
