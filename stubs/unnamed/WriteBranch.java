// Stands in for the Firebase RTDB ImmutableTree of a CompoundWrite (a value and keyed children).
package unnamed;

import java.util.LinkedHashMap;

final class WriteBranch {
    final Object value;
    final LinkedHashMap<NodeKey, WriteBranch> childMap = new LinkedHashMap<>();
    /** The child entries, as the view processor iterates them. */
    final Object children = childMap.entrySet();
    WriteBranch(Object value) { this.value = value; }
}
