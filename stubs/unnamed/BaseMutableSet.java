// Stand-in for Kotlin AbstractMutableSet (renamed): size comes from getSize.
package unnamed;

import java.util.AbstractSet;

public abstract class BaseMutableSet extends AbstractSet<Object> {
    /**
     * The int is ignored; the Kotlin AbstractMutableSet constructor takes no arguments.
     */
    public BaseMutableSet(int unused) {
    }

    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
