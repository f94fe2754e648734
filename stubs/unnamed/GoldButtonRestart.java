// goldButton's restart lambda (Compose RecomposeScope block).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoldButtonRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Integer number;
    public final int changed, defaults;

    public GoldButtonRestart(String label, boolean selected, Function0 onClick, Modifier modifier, Integer number, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.number = number;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SurveyComposables.goldButton(label, selected, onClick, modifier, number, (Composer) composer, changed | 1, defaults);
        return null;
    }
}
