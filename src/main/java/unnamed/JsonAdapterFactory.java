package unnamed;

public interface JsonAdapterFactory {
    /**
     * Takes the gson instance and the type to handle and returns a b.
     */
    com.google.gson.b create(com.google.gson.a gson, TypeDescriptor type);
}
