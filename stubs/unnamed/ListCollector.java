// Stands in for the Firebase Realtime Database ImmutableTree iterator's visitor: collects (path, value) entries.
package unnamed;

import java.util.AbstractMap;
import java.util.List;

public final class ListCollector implements TreeVisitor {
    private final List<Object> list;

    @SuppressWarnings("unchecked")
    public ListCollector(List list) {
        this.list = list;
    }

    @Override
    public Object visit(TreePath path, Object value, Object accumulator) {
        list.add(new AbstractMap.SimpleImmutableEntry<>(path, value));
        return null;
    }
}
