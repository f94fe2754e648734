// Stands in for Google Mobile Ads' ad view tracker.
package unnamed;

public final class ViewTracker {
    public final Object lock = new Object();
    public final ViewStats stats = new ViewStats();
}
