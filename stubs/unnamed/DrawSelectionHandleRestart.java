// DrawSelectionHandle's restart lambda (Compose RecomposeScope block).
package unnamed;

import kotlin.jvm.functions.Function2;

public class DrawSelectionHandleRestart implements Function2 {
    public final long color;
    public final TextStyle shape;
    public final Function2 content;
    public final int changed, kind;

    public DrawSelectionHandleRestart(long color, TextStyle shape, Function2 content, int changed, int kind) {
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
