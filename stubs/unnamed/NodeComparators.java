// Stands in for Compose DepthSortedSet's depth comparator.
package unnamed;

import java.util.Comparator;

final class NodeComparators {
    static final Comparator<LayoutElement> DEPTH_ORDER = (a, b) -> a.getDepth() != b.getDepth()
            ? Integer.compare(a.getDepth(), b.getDepth()) : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
}
