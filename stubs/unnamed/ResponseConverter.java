// Stands in for Retrofit's Converter (response body to value).
package unnamed;

public interface ResponseConverter {
    Object convert(Object value) throws java.io.IOException;
}
