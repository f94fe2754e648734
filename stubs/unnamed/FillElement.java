// Stand-in for a Compose UI modifier element (FillElement; also the clickable element, holding onClick).
package unnamed;

import kotlin.jvm.functions.Function0;

public class FillElement implements Modifier {
    public final Function0 onClick;

    public FillElement(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Function0 click() {
        return onClick;
    }
}
