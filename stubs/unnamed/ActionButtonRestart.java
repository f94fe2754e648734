// actionButton's restart lambda (Compose RecomposeScope block): re-runs it with the same arguments.
package unnamed;

public final class ActionButtonRestart implements gw1 {
    public final int changed;
    public final qv1 onClick;
    public final Modifier modifier;
    public final String label;
    public final boolean selected;

    public ActionButtonRestart(int changed, qv1 onClick, Modifier modifier, String label, boolean selected) {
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
