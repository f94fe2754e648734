// Stands in for a Google Mobile Ads app event.
package unnamed;

public final class AdEvent {
}
