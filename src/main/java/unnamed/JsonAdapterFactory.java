package unnamed;

public interface JsonAdapterFactory {
    /**
     * Takes the gson instance and the type to handle and returns its adapter.
     */
    com.google.gson.TypeAdapter create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken type);
}
