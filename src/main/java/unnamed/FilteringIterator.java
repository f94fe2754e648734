/*
 * Lazy filtering iterator over a source iterator that keeps either the elements a predicate
 * accepts or the elements contained in a second set. hasNext computes the next match ahead and
 * caches it in nextValue, and next hands it out and clears the cache. Repeated hasNext calls
 * therefore never skip elements.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteringIterator extends BaseIterator {
    /**
     * 2 means the next match is not computed yet, 1 that nextValue holds it, and 3 that the source
     * is exhausted. 4 means a computation is running, which hasNext rejects, so a predicate that
     * re-enters the iterator fails.
     */
    public int state;
    public Iterator source;
    /**
     * 0 filters with the ObjectPredicate; any other value tests membership in the Set held in
     * predicate.
     */
    public int mode;
    public Object predicate, nextValue;

    /**
     * Yields the elements of set1 that are also in set2, in set1's iteration order.
     */
    public FilteringIterator(SetView view, Set set1, Set set2) {
        this();
        mode = 1;
        this.predicate = set2;
        this.source = set1.iterator();
    }

    public FilteringIterator(Iterator iterator, ObjectPredicate filter) {
        this();
        mode = 0;
        this.source = iterator;
        this.predicate = filter;
    }

    public FilteringIterator(){
    	super(5);
        state = 2;
    }

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != 4);
        int c = this.state;
        int i = c - 1;
        Object o = null;
        if (c == 0) {
            throw null;
        }
        if (i != 0) {
            if (i == 2)
                return false;

            // Marks the computation as in progress; it ends as 1 when a match is found or 3 when
            // the source runs out.
            this.state = 4;

            act: {
                Object element;
                switch (mode) {
                    case 0: {
                        // Advance to the next element accepted by the predicate
                        while (true) {
                            if (source.hasNext()) {
                                ObjectPredicate filter = (ObjectPredicate) this.predicate;
                                element = this.source.next();
                                if (filter.test(element)) {
                                    break;
                                }
                                continue;
                            }

                            this.state = 3;
                            break act;
                        }

                        break;

                    }
                    default: {
                        // Advance to the next element contained in the other set
                        while (true) {
                            if (source.hasNext()) {
                                Set set2 = (Set) this.predicate;
                                element = this.source.next();
                                if (set2.contains(element)) {
                                    break;
                                }
                                continue;
                            }

                            this.state = 3;
                            break act;
                        }

                        break;
                    }

                }

                o = element;
            }

            this.nextValue = o;
            if (this.state != 3) {
                this.state = 1;
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Back to 2 so the next hasNext computes a fresh match; the cache is cleared to drop
            // its reference.
            this.state = 2;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        } else {
            IteratorErrors.noSuchElement();
            return null;
        }
    }
}
