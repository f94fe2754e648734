// emptySearchMessage's restart lambda (Compose RecomposeScope block).
package unnamed;

public final class m20 implements gw1 {
    public final w53 modifier;
    public final int changed, kind;

    public m20(w53 modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.emptySearchMessage(modifier, (xx1) composer, changed | 1);
        return null;
    }
}
