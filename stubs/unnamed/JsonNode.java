// Stands in for Gson JsonElement as SwitchingCallback's tree context passes it.
package unnamed;

public class JsonNode {
    public final Object value;
    public JsonNode(Object value) { this.value = value; }
}
