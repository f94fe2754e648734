// Stands in for Gson JsonSerializationContext.
package unnamed;

interface JsonSerializeContext {}
