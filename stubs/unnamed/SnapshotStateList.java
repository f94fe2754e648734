// Stand-in for Compose runtime SnapshotStateList: add/remove change its version state, which recomposes readers.
package unnamed;

import java.util.ArrayList;

/**
 * Only add and remove notify readers here; Compose notifies on every change.
 */
public class SnapshotStateList extends ArrayList<Object> {
    public final SnapshotMutableStateImpl version = new SnapshotMutableStateImpl(0);

    @Override
    public boolean add(Object o) {
        super.add(o);
        version.setValue((Integer) version.value + 1);
        return true;
    }

    @Override
    public boolean remove(Object o) {
        boolean r = super.remove(o);
        if (r) version.setValue((Integer) version.value + 1);
        return r;
    }
}
