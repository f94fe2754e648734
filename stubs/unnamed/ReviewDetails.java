// Stands in for Play In-App Review's ReviewInfo.
package unnamed;

public final class ReviewDetails {
    public boolean used;
}
