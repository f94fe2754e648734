/*
 * Wraps a SparseBooleanArray so that equality and hashing both come from the array's own equals
 * and hashCode, which keeps the two consistent; hashCode throws NullPointerException when the
 * wrapped array is null.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSet
{
    public final SparseBooleanArray flags;
    
    public FlagSet(final SparseBooleanArray flags) {
        this.flags = flags;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagSet)) {
            return false;
        }
        final FlagSet set = (FlagSet)o;
        return this.flags.equals(set.flags);
    }
    
    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
