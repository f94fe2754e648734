// Stand-in for Compose UI pointer-input modifier element.
package unnamed;

import kotlin.jvm.functions.Function1;

public class PointerInputElement implements Modifier {
    public final Function1 block;

    public PointerInputElement(Function1 block) {
        this.block = block;
    }
}
