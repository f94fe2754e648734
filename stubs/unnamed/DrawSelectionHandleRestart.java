// DrawSelectionHandle's restart lambda (Compose RecomposeScope block).
package unnamed;

public class DrawSelectionHandleRestart implements gw1 {
    public final long color;
    public final TextStyle shape;
    public final gw1 content;
    public final int changed, kind;

    public DrawSelectionHandleRestart(long color, TextStyle shape, gw1 content, int changed, int kind) {
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawSelectionHandle(color, shape, content, (Composer) composer, changed | 1);
        return null;
    }
}
