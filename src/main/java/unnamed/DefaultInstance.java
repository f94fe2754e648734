/*
 * Singleton implementation of Clock, shared through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance implements Clock {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
