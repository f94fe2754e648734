package unnamed;

public final class CallbackAdapter
extends RangeCallbackBase {
    public final RangeTracker owner;

    public CallbackAdapter(RangeTracker owner, int n) {
        super(n, 1);
        this.owner = owner;
    }

    @Override
    public final void onAttach(RangeSource source) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        RangeTracker owner = this.owner;
        owner.onAttached(wrapper);
        owner.source = source;
    }

    @Override
    public final void onRangeChanged(RangeSource source, int n, int n2) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        this.owner.onRangeChanged(wrapper, n, n2);
    }

    @Override
    public final void onScrolled(RangeSource source, int n, int n2) {
        this.onRangeChanged(source, n, n2);
    }

    @Override
    public final void onStart(RangeSource source) {
        RangeSourceWrapper wrapper = new RangeSourceWrapper(source);
        this.owner.onStarted(wrapper);
    }
}
