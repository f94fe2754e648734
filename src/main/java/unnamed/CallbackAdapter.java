/*
 * Relays range events from a RangeSource to its RangeTracker owner, wrapping the source in a fresh
 * RangeSourceWrapper on every call instead of keeping one.
 */
package unnamed;

public final class CallbackAdapter
extends RangeCallbackBase {
    public final RangeTracker owner;

    public CallbackAdapter(RangeTracker owner, int kind) {
        super(kind, 1);
        this.owner = owner;
    }

    @Override
    public final void onAttach(RangeSource source) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        RangeTracker owner = this.owner;
        // The owner is told before its source field is set, so onAttached still sees the earlier
        // source.
        owner.onAttached(wrapper);
        owner.source = source;
    }

    @Override
    public final void onRangeChanged(RangeSource source, int start, int count) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        this.owner.onRangeChanged(wrapper, start, count);
    }

    @Override
    public final void onScrolled(RangeSource source, int dx, int dy) {
        // Scrolls reuse the range-change path, with dx and dy passed as start and count.
        this.onRangeChanged(source, dx, dy);
    }

    @Override
    public final void onStart(RangeSource source) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        this.owner.onStarted(wrapper);
    }
}
