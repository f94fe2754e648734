// Stands in for Gson JsonNull.
package unnamed;

final class JsonNullNode { static final JsonNode INSTANCE = new JsonNode(null); }
