// Stands in for Compose PointerInputChangeEventProducer.PointerInputData.
package unnamed;

final class PointerHistory {
    final boolean down;
    final long uptime, screenPosition;

    PointerHistory(boolean down, long uptime, long screenPosition) {
        this.down = down;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
    }
}
