// Stands in for a plain element iterator Utils.drainToList empties.
package unnamed;

public interface ElementIterator<T> {
    boolean hasNext();
    T next();
}
