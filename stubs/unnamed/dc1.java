// Stands in for Kotlin EmptyIterator (R8-renamed dc1).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class dc1 implements Iterator<Object> {
    public static final dc1 a = new dc1();

    @Override
    public boolean hasNext() { return false; }

    @Override
    public Object next() { throw new NoSuchElementException(); }
}
