/*
 * Forwards a pair of progress values to an owner's progress listener when run. Mode 0 casts the
 * owner to DirectOwner, and any other mode casts it to DelegateOwner. The listener is read at run
 * time, so a listener that is null then makes the run do nothing.
 */
package unnamed;

public final class ProgressRunnable implements Runnable {

    public final int mode;

    public final int first;

    public final int second;

    public final Owner owner;

    public ProgressRunnable(Owner owner, int first, int second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the owner's type does not match the mode.
                ProgressListener ownerListener = ((DirectOwner) this.owner).progressListener;
                if (ownerListener != null) {
                    ownerListener.onProgress(this.first, this.second);
                    return;
                }
                return;
            default:
                ProgressListener delegateListener = ((DelegateOwner) this.owner).progressListener;
                if (delegateListener != null) {
                    delegateListener.onProgress(this.first, this.second);
                    return;
                }
                return;
        }
    }
}
