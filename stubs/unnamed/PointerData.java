// Stands in for Compose PointerInputEventData.
package unnamed;

import java.util.List;

/** One pointer of a raw event. */
final class PointerData {
    long id, uptime, position, screenPosition, scrollDelta, originalPosition;
    boolean down, activeHover;
    float pressure;
    int pointerType, classification;
    List historical;
}
