// Stand-in for the composed-modifier factory lambda of Compose Foundation clickable with an indication (holds its arguments).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableComposedFactory {
    public final Indication indication;
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableComposedFactory(Indication indication, boolean enabled, Function0 onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
