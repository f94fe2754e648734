// DrawSolidBackground's restart lambda (Compose RecomposeScope block).
package unnamed;

import kotlin.jvm.functions.Function2;

public class DrawSolidBackgroundRestart implements Function2 {
    public final long color;
    public final Function2 content;
    public final int changed;

    public DrawSolidBackgroundRestart(long color, Function2 content, int changed) {
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawSolidBackground(color, content, (Composer) composer, changed | 1);
        return null;
    }
}
