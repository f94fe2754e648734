// Stands in for Gson JsonTreeWriter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.StringWriter;

/** Gson's JsonTreeWriter: writes into a JSON tree. */
final class TreeJsonWriter extends JsonWriter {
    final StringWriter out;
    TreeJsonWriter() { this(new StringWriter()); }

    private TreeJsonWriter(StringWriter out) {
        super(out);
        this.out = out;
    }

    /**
     * Wraps the written JSON text, whereas Gson's get() returns the built element tree.
     */
    JsonNode result() { return new JsonNode(out.toString()); }
}
