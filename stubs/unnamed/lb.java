// DrawSolidBackground's restart lambda (Compose RecomposeScope block).
package unnamed;

public class lb implements gw1 {
    public final long color;
    public final gw1 content;
    public final int changed;

    public lb(long color, gw1 content, int changed) {
        this.color = color;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MiscUtils.DrawSolidBackground(color, content, (xx1) composer, changed | 1);
        return null;
    }
}
