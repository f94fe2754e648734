package unnamed;

/** The app's pending task that a result callback runs when the result arrives. */
public interface ResultTask extends Runnable {
}
