// Stands in for a merged library factory PostHog's Gson setup passes along.
package unnamed;

public final class ConcurrentMapFactory {
    public final int kind;

    public ConcurrentMapFactory(int kind) {
        this.kind = kind;
    }
}
