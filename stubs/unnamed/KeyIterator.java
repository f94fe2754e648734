// Stand-in for a persistent hash map builder's key iterator (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class KeyIterator implements Iterator<Object> {
    final Iterator<?> it;

    public KeyIterator(IndexedHashMap map, NodeIterator[] path) {
        // Walks a copy of the keys, and its remove throws, while the builder's iterator removes
        // from the builder.
        it = new ArrayList<>(map.keySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}
