// Stands in for Compose PointerInputChange.
package unnamed;

import java.util.List;

/** PointerInputChange: this event's and the previous state of one pointer. */
final class PointerChange {
    final long id, uptime, position, previousUptime, previousPosition, scrollDelta, originalPosition;
    final boolean down, previousDown, activeHover;
    final float pressure;
    final int type, classification;
    final List historical;

    /**
     * Unlike Compose's PointerInputChange, this stub keeps no consumed flag, so a change cannot be
     * consumed.
     */
    PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime, long previousPosition,
                  boolean previousDown, int type, boolean activeHover, List historical, long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}
