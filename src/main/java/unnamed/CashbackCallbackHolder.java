/*
 * Forwards each received selection state to the observer held in its field.
 */
package unnamed;

public final class CashbackCallbackHolder extends NodeBase implements SelectionListener {
    public ReadObserver observer;

    @Override
    public final void onSelection(SelectionState state) {
        observer.invoke(state);
    }
}
