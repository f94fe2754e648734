// Stands in for Compose DepthSortedSet's tree set.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** DepthSortedSet's tree: layout nodes by depth, then identity. */
final class SortedNodeSet extends TreeSet<LayoutElement> {
    SortedNodeSet(Comparator<LayoutElement> order) { super(order); }
}
