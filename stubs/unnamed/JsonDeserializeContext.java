// Stands in for Gson JsonDeserializationContext.
package unnamed;

interface JsonDeserializeContext {}
