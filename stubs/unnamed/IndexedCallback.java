// Stand-in for renamed no-op Compose callbacks (kinds 26, 27: the text input's default selection/composition suppliers).
package unnamed;

public class IndexedCallback implements ReadObserver {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return null;
    }
}
