// Stands in for Compose PointerInputEvent (the raw pointer data of one event).
package unnamed;

import java.util.List;

public final class RawPointerEvent {
    public List<PointerData> pointers;
}
