// goldButton's restart lambda (Compose RecomposeScope block).
package unnamed;

public final class ac0 implements gw1 {
    public final String label;
    public final boolean selected;
    public final qv1 onClick;
    public final w53 modifier;
    public final Integer number;
    public final int changed, defaults;

    public ac0(String label, boolean selected, qv1 onClick, w53 modifier, Integer number, int changed, int defaults) {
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
        SurveyComposables.goldButton(label, selected, onClick, modifier, number, (xx1) composer, changed | 1, defaults);
        return null;
    }
}
