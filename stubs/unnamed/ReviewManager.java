// Stands in for Play In-App Review's ReviewManager as NonUSAHomeActivity names it.
package unnamed;

public final class ReviewManager extends InAppReviewClient {
    public ReviewManager(ReviewClient client) {
        super(client);
    }
}
