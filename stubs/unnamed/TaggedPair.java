// Stands in for Compose InternalPointerEvent: the changes keyed by pointer id, with the raw event.
package unnamed;

public final class TaggedPair {
    public final int kind;
    public final Object first, second;

    public TaggedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
