// Stands in for the Firebase RTDB NodeFilter.CompleteChildSource that knows no children (NO_COMPLETE_CHILD_SOURCE).
package unnamed;

public final class ChildSourceHandler implements ChildSource {
    public final int kind;
    public ChildSourceHandler(int kind) { this.kind = kind; }
}
