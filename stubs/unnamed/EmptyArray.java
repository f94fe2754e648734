// Stands in for the Firebase Realtime Database StandardComparator: natural order of the tree's keys.
package unnamed;

import java.util.Comparator;

public final class EmptyArray implements Comparator<Object> {
    public static final EmptyArray INSTANCE = new EmptyArray();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
