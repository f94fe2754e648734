// Stand-in for a persistent hash map builder's entry iterator (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class EntryIterator implements Iterator<Object> {
    final Iterator<?> it;

    public EntryIterator(IndexedHashMap map) {
        // This iterates a snapshot copy, so remove throws, unlike the builder's live iterator,
        // which supports remove.
        it = new ArrayList<>(map.entrySet()).iterator();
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
