// Stands in for Google Mobile Ads' ad view counters.
package unnamed;

public final class ViewStats {
    public final Object lock = new Object();
    public int shownCount;
}
