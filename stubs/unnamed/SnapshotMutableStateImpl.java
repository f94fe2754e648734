// Stand-in for Compose runtime SnapshotMutableStateImpl: a value whose change recomposes the compositions that read it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class SnapshotMutableStateImpl implements MutableState, AtomicState {
    public Object value;
    /** Compositions that read this state while running; each is recomposed when the value changes. */
    public final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (Composer.current != null) readers.add(Composer.current);
        return value;
    }

    /** Structural equality, as Compose's default policy: an equal value changes nothing. */
    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        // Readers are invalidated at once, with no snapshot isolation or apply step as in Compose.
        for (Composer c : readers.toArray(new Composer[0])) c.invalidate();
    }
}
