package unnamed;

/** The app's pending task that a list callback runs when the list is ready or failed. */
public interface ListTask extends Runnable {
}
