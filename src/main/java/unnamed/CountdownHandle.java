/*
 * Lets whoever started a countdown stop it before it ends.
 */
package unnamed;

/** A running countdown that can be stopped. */
public interface CountdownHandle {
    void cancel();
}
