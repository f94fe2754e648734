// Stands in for the Firebase Realtime Database core Context (event target and loggers) that EventRaiser reads.
package unnamed;

public final class DatabaseContext {
    public Object eventTarget;

    /**
     * Gives back the component name itself, while the real Context.getLogger gives a LogWrapper
     * for that component.
     */
    public Object getLogger(String component) {
        return component;
    }
}
