// Stands in for the Firebase Realtime Database empty ArraySortedMap built with a comparator.
package unnamed;

public final class EmptyTreeMap extends TreeNodeMap {
    public EmptyTreeMap(EmptyArray comparator) {
        super(comparator);
    }
}
