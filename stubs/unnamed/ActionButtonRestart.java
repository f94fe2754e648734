// actionButton's restart lambda (Compose RecomposeScope block): re-runs it with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonRestart implements Function2 {
    public final int changed;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;

    public ActionButtonRestart(int changed, Function0 onClick, Modifier modifier, String label, boolean selected) {
        this.changed = changed;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.actionButton(label, selected, onClick, modifier, (Composer) composer, changed | 1);
        return null;
    }
}
