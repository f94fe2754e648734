// Stands in for Compose PointerInputEvent (the raw pointer data of one event).
package unnamed;

import java.util.List;

public final class RawPointerEvent {
    public final long uptime;
    public final List<PointerData> pointers;

    public RawPointerEvent(long uptime, List<PointerData> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }
}
