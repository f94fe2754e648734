// Stand-in for Compose runtime SnapshotMutableStateImpl (renamed): a value whose change recomposes the compositions that read it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class l93 implements vm3, AtomicState {
    public Object value;
    /** Compositions that read this state while running; each is recomposed when the value changes. */
    public final Set<xx1> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public l93(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (xx1.current != null) readers.add(xx1.current);
        return value;
    }

    /** Structural equality, as Compose's default policy: an equal value changes nothing. */
    @Override
    public void setValue(Object v) {
        if (Objects.equals(value, v)) return;
        value = v;
        for (xx1 c : readers.toArray(new xx1[0])) c.invalidate();
    }
}
