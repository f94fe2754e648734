// emptySearchMessage's restart lambda (Compose RecomposeScope block).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptySearchMessageRestart implements Function2 {
    public final Modifier modifier;
    public final int changed, kind;

    public EmptySearchMessageRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.emptySearchMessage(modifier, (Composer) composer, changed | 1);
        return null;
    }
}
