// Stands in for a serializable wrapper of a value.
package unnamed;

import java.io.Serializable;

final class SerializableWrapper implements Wrappable, Serializable {
    final transient Wrappable value;
    SerializableWrapper(Wrappable value) { this.value = value; }
}
