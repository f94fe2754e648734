// Stands in for Material's StateListShapeAppearanceModel built by the builder merged into SessionManager.
package unnamed;

public class StateSnapshot {
    public final SessionManager builder;

    public StateSnapshot(SessionManager builder) {
        this.builder = builder;
    }
}
