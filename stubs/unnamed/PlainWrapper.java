// Stands in for a plain wrapper of a value.
package unnamed;

final class PlainWrapper implements Wrappable {
    final Wrappable value;
    PlainWrapper(Wrappable value) { this.value = value; }
}
