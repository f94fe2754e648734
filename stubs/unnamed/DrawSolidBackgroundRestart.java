// DrawSolidBackground's restart lambda (Compose RecomposeScope block).
package unnamed;

public class DrawSolidBackgroundRestart implements gw1 {
    public final long color;
    public final gw1 content;
    public final int changed;

    public DrawSolidBackgroundRestart(long color, gw1 content, int changed) {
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
