// Stands in for a value Utils.toSerializable wraps.
package unnamed;

public interface Wrappable {}
