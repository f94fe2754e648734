// DrawSelectionHandle's restart lambda (Compose RecomposeScope block).
package unnamed;

public class v14 implements gw1 {
    public final long color;
    public final kb5 shape;
    public final gw1 content;
    public final int changed, kind;

    public v14(long color, kb5 shape, gw1 content, int changed, int kind) {
        this.color = color;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawSelectionHandle(color, shape, content, (xx1) composer, changed | 1);
        return null;
    }
}
