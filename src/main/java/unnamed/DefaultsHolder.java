/*
 * Holds a settable shared DispatchAction next to a fixed default one.
 */
package unnamed;

public abstract class DefaultsHolder
{
    public static DispatchAction instance;
    public static final DispatchAction DEFAULT_INSTANCE = new DispatchAction(17, null, null, null);
}
